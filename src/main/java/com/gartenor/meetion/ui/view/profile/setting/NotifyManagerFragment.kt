/*
 * Inflates and shows the notification-management layout. The base-class hooks are empty and
 * ProxyClick declares no members, so the screen has no behaviour of its own.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentNotifyManagerBinding

class NotifyManagerFragment : BaseFragment() {

    private var _binding: FragmentNotifyManagerBinding? = null

    private val mBinding: FragmentNotifyManagerBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentNotifyManagerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The binding is dropped in onDestroy rather than onDestroyView, so it stays set while the
     * fragment outlives its view, and mBinding remains readable until the fragment itself is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    //点击事件
    inner class ProxyClick {

    }

}
