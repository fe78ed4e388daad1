/*
 * Dialog in which an administrator decides one withdrawal order, identified by the order number
 * and user id passed as arguments. The layout's click handlers call ProxyClick, which sends the
 * chosen status to PointManagerViewModel.auditWithdraw. On success it shows a toast, posts
 * REFRESH_WITHDRAW_ORDER and dismisses itself; WithdrawPointFragment reloads its list on that
 * event. On a network or server failure the dialog stays open with a warning.
 */
package com.gartenor.meetion.ui.view.point.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentWithdrawAuditDialogBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.point.PointManagerViewModel

/**
 * 管理员审核一笔积分提现：2 通过，3 驳回（退还积分），4 拒绝（不退积分）
 */
class WithdrawAuditDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(orderNum: String, targetUid: String) = WithdrawAuditDialogFragment().apply {
            arguments = Bundle().apply {
                putString("orderNum", orderNum)
                putString("targetUid", targetUid)
            }
        }
    }

    private var _binding: FragmentWithdrawAuditDialogBinding? = null
    private val mBinding get() = _binding!!

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getFactoryNew(PointManagerViewModel::class.java.canonicalName!!))[PointManagerViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWithdrawAuditDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Data-binding variable; the layout calls onAuditClick with a status code, or
        // onCancelClick.
        mBinding.click = ProxyClick()
    }

    override fun createObserver() {
        if (mViewModel.auditWithdrawLiveData.hasObservers()) return
        mViewModel.auditWithdrawLiveData.observe(this) {
            val response = it.getOrNull() ?: return@observe showWarnToast(R.string.net_error)
            if (response.isFailure) return@observe showWarnToast(response.msg)
            showSuccessToast("审核完成")
            // Posted before dismiss so the order lists reload and show the new status.
            EventBusHelper.postOk("REFRESH_WITHDRAW_ORDER")
            dismiss()
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class ProxyClick {
        fun onAuditClick(status: Int) {
            // Drops rapid repeated taps, so one tap sends one audit request.
            if (ClickHelper.isFastClick()) return
            val args = requireArguments()
            // requireArguments throws if the dialog was created without arguments; missing keys
            // are sent as empty strings.
            mViewModel.auditWithdraw(args.getString("orderNum", ""), args.getString("targetUid", ""), status)
        }

        fun onCancelClick() {
            dismiss()
        }
    }
}
