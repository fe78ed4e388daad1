/*
 * Inflates and shows the layout bound by FragmentLogoutVerifyWeChatBinding. initView,
 * createObserver and eventMessageOk are all empty, so the fragment adds no behaviour beyond
 * displaying the view.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentLogoutVerifyWeChatBinding

class LogoutVerifyWeChatFragment : BaseFragment() {

    private var _binding: FragmentLogoutVerifyWeChatBinding? = null

    /**
     * Throws when read while _binding is null; onDestroyView clears it so the destroyed view is
     * not kept alive by this fragment.
     */
    private val mBinding: FragmentLogoutVerifyWeChatBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogoutVerifyWeChatBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
