/*
 * Shows a bottom sheet of follow, delete, report and cancel actions for a post. The follow-state
 * string passed to newInstance is stored in the arguments and read back in onCreate. initView uses
 * that string to choose the follow row's label and shows the delete row only for manager accounts.
 * Every tap goes through ProxyClick to the optional listener, and the sheet then dismisses itself.
 */
package com.gartenor.meetion.ui.view.piazza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentBottomDynamicDialogBinding

/**
 * 关注弹框
 */
class BottomDynamicDialog : BaseBottomDialogFragment() {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnFollowClick()
        fun setOnDeleteClick()
        fun setOnReportClick()
    }

    private var _binding: FragmentBottomDynamicDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomDynamicDialogBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        if (followState == "1") {
            mBinding.itemLayoutFollow.setItemText("取消关注")
        } else {
            mBinding.itemLayoutFollow.setItemText("关注")
        }
        // Example of the label mapping: "" or "0" gives 关注, "1" gives 回关, "2" gives 互关, "3" gives
        // 取消关注, and any other value such as "5" gives 已关注.
        if (StringHelper.isEmpty(followState) || followState == "0") {
            mBinding.itemLayoutFollow.setItemText("关注")
        } else if (followState == "1") {
            mBinding.itemLayoutFollow.setItemText("回关")
        } else if (followState == "2") {
            mBinding.itemLayoutFollow.setItemText("互关")
        } else if (followState == "3") {
            mBinding.itemLayoutFollow.setItemText("取消关注")
        } else {
            mBinding.itemLayoutFollow.setItemText("已关注")
        }
        // Unlike the follow label, delete visibility ignores the follow state and depends only on
        // the account check.
        if (AppConfig.minePhoneIsManagerAccount()) {
            mBinding.itemLayoutDelete.setVisible()
        } else {
            mBinding.itemLayoutDelete.setGone()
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

    inner class ProxyClick {

        /**
         * The dialog does not change any follow state itself; the listener decides what a follow
         * tap does.
         */
        fun onFollowClick() {
            listener?.setOnFollowClick()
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
     * Defaults to "0", so a sheet created without arguments labels the follow row 关注.
     */
    private var followState = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default returns "0" when the key is missing, keeping followState
            // non-null.
            followState = it.getString("ARG_PARAM", "0")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String): BottomDynamicDialog {
            val fragment = BottomDynamicDialog()
            val args = Bundle()
            args.putString("ARG_PARAM", type)
            fragment.arguments = args
            return fragment
        }
    }
}
