/*
 * Shows a bottom sheet of delete, report and cancel actions for a comment. onCreate reads a
 * boolean flag from the arguments written by newInstance. initView then uses that flag, together
 * with the manager-account check, to decide which rows are visible. Taps from the layout's click
 * binding reach ProxyClick, which calls the registered listener (if any) and then dismisses the
 * sheet.
 */
package com.gartenor.meetion.ui.view.piazza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentBottomCommentDialogBinding

/**
 * 评论弹框
 */
class BottomCommentDialog : BaseBottomDialogFragment() {

    private var _binding: FragmentBottomCommentDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view access must stay inside
     * that window.
     */
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnDeleteClick()
        fun setOnReportClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomCommentDialogBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // Example: on a non-manager account, the viewer's own comment shows delete and hides
        // report, while someone else's comment hides delete and shows report; a manager always
        // sees delete.
        if (AppConfig.minePhoneIsManagerAccount() || isMineComment) {
            mBinding.itemLayoutDelete.setVisible()
        } else {
            mBinding.itemLayoutDelete.setGone()
        }
        if (isMineComment) {
            mBinding.itemLayoutReport.setGone()
        } else {
            mBinding.itemLayoutReport.setVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }


    /**
     * Stays false when no arguments were supplied, so a sheet built without newInstance treats the
     * comment as someone else's.
     */
    private var isMineComment = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the same "ARG_PARAM" key that newInstance writes, and falls back to false when
            // the key is absent.
            isMineComment = it.getBoolean("ARG_PARAM", false)
        }
    }

    inner class ProxyClick {
        fun onDeleteClick() {
            listener?.setOnDeleteClick()
            // The listener runs before dismissal; with no listener set, the tap only closes the
            // sheet.
            dismiss()
        }

        fun onReportClick() {
            listener?.setOnReportClick()
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(isMineComment: Boolean): BottomCommentDialog {
            val fragment = BottomCommentDialog()
            val args = Bundle()
            args.putBoolean("ARG_PARAM", isMineComment)
            fragment.arguments = args
            return fragment
        }
    }
}
