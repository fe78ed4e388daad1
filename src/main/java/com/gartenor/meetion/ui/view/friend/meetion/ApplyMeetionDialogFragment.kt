/*
 * Shows a confirm dialog whose cancel and submit buttons both fade the bottom group out before
 * dismissing, and submit first tells the caller-registered OnItemClickListener. The view binding
 * lives from onCreateView to onDestroyView, and initView, reached through BaseDialogFragment,
 * wires the buttons onto it.
 */
package com.gartenor.meetion.ui.view.friend.meetion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.coderdream.anim.MAnim

import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentApplyMeetionDialogBinding

/**
 * 遇到了 Dialog
 */
class ApplyMeetionDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentApplyMeetionDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnSubmitClick(
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplyMeetionDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnCancel.setOnClickListener {
            dismissDialogs(mBinding.bottomGroup)
        }
        mBinding.btnSubmit.setOnClickListener {
            // The listener is notified before the fade starts; with no listener set, submit only
            // closes the dialog.
            listener?.setOnSubmitClick()
            dismissDialogs(mBinding.bottomGroup)
        }
    }

    /**
     * Fades the given view from alpha 1 to 0 and hands dismiss to the animation chain's call block
     * instead of dismissing at once.
     */
    private fun dismissDialogs(view: View) {
        MAnim.getInstance()
            .with(view)
            .alpha(150, 1f, 0f)
            .call {
                dismiss()
            }
            .start()
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ) = ApplyMeetionDialogFragment()
    }
}
