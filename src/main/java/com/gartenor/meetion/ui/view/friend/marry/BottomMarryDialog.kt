/*
 * Shows a bottom sheet with edit, delete and report rows for an entry. Which rows appear depends
 * on the isMineMarry flag passed through newInstance and on whether this phone's account is a
 * manager account. Each row click notifies the listener and then closes the sheet, and cancel only
 * closes it.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentBottomMarryDialogBinding

/**
 * 底部操作菜单：编辑、删除、举报
 */
class BottomMarryDialog : BaseBottomDialogFragment() {

    private var listener: OnItemClickListener? = null
    private var _binding: FragmentBottomMarryDialogBinding? = null
    private val mBinding: FragmentBottomMarryDialogBinding
        get() = _binding!!

    /**
     * Read from "ARG_PARAM" in onCreate; stays false when no arguments are given.
     */
    private var isMineMarry: Boolean = false //是否我的结婚

    // 设置回调
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    // 定义一个接口来处理点击事件回调
    interface OnItemClickListener {
        fun setOnEditClick()
        fun setOnReportClick()
        fun setOnDeleteClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentBottomMarryDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data binding calls these ProxyClick methods, so this must be set before the
        // user can tap a row.
        mBinding.click = ProxyClick()
        // Delete is shown for the user's own entry or for a manager account, e.g. a manager
        // viewing someone else's entry sees delete and report but not edit.
        if (!AppConfig.minePhoneIsManagerAccount() && !isMineMarry) {
            mBinding.itemLayoutDelete.setGone()
        } else {
            mBinding.itemLayoutDelete.setVisible()
        }
        // Edit and report never show together: an own entry gets edit, any other gets report.
        if (isMineMarry) {
            mBinding.itemLayoutEdit.setVisible()
        } else {
            mBinding.itemLayoutEdit.setGone()
        }
        if (isMineMarry) {
            mBinding.itemLayoutReport.setGone()
        } else {
            mBinding.itemLayoutReport.setVisible()
        }
    }

    //代理类
    inner class ProxyClick {
        /**
         * The listener is notified before the sheet closes; with no listener set, the click only
         * dismisses.
         */
        fun onEditClick() {
            listener?.setOnEditClick()
            dismiss()
        }

        fun onDeleteClick() {
            listener?.setOnDeleteClick()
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

    /**
     * A missing "ARG_PARAM" leaves the flag false, so the sheet then treats the entry as not the
     * user's own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMineMarry = it.getBoolean("ARG_PARAM", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    companion object {
        @JvmStatic
        fun newInstance(isMineMarry: Boolean) =
            BottomMarryDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_PARAM", isMineMarry)
                }
            }
    }
}
