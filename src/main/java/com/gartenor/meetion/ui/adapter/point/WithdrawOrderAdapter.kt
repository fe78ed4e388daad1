/*
 * Binds withdrawal orders for both the user's own list and the manager's list; isManager decides
 * whether the applicant line and the audit button appear, and a tapped audit button passes the
 * row's order to the listener.
 */
package com.gartenor.meetion.ui.adapter.point

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * 积分提现订单；管理员列表显示用户并可审核待审核的订单
 */
class WithdrawOrderAdapter(list: ArrayList<ModelResponse.WithdrawRecord>, private val isManager: Boolean) :
    BaseQuickAdapter<ModelResponse.WithdrawRecord, BaseViewHolder>(R.layout.item_all_withdraw_info, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.WithdrawRecord) {
        holder.setText(R.id.item_money, "￥${item.money}")
        holder.setText(R.id.item_point, "${item.point}积分")
        holder.setText(R.id.item_order, item.orderNum)
        holder.setText(R.id.item_pay_type, "支付宝 ${item.alipayName} ${item.alipayPhone}")
        holder.setText(R.id.item_time, item.startTime)
        // Status codes: 1 in review, 2 paid out, 3 rejected; any other value, including 0, falls
        // through to the refused text.
        holder.setText(R.id.item_status, when (item.status) {
            1 -> "审核中"
            2 -> "已到账"
            3 -> "已驳回"
            else -> "已拒绝"
        })
        holder.setText(R.id.item_status_detail, item.remark)
        holder.setText(R.id.item_user, "${item.userName}（${item.userCid}）")
        holder.setGone(R.id.item_user_group, !isManager)
        // The audit button appears only for a manager looking at a status 1 order, so a manager's
        // status 2 row or any row in the user's own list hides it.
        holder.setGone(R.id.item_btn, !isManager || item.status != 1)
        // The handler is set on every bind even while the button is gone, so it always reports the
        // row's current order.
        holder.getView<android.view.View>(R.id.item_btn).setOnClickListener { listener?.setOnAuditClick(item) }
    }

    interface OnItemClickListener {
        fun setOnAuditClick(item: ModelResponse.WithdrawRecord)
    }
}
