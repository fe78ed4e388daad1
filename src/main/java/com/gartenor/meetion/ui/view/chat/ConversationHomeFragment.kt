/*
 * Supplies the home conversation screen's view from FragmentConversationHomeBinding and leaves the
 * base class hooks for setup, observers and events empty.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentConversationHomeBinding

/**
 * @describe：主页会话
 */
class ConversationHomeFragment : BaseFragment() {

    private var _binding: FragmentConversationHomeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView clears the binding.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConversationHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment itself
        // lives on.
        _binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

}
