/*
 * Binds withdrawal amount rows with an availability label, and keeps a single selection through
 * each item's status field. Tapping a row clears every status, sets the tapped one to 1 and
 * rebinds all rows, so only one row has the pink highlight.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeLinearLayout
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper

class WithdrawAdapter(
    list: ArrayList<ModelResponse.WithdrawItem>,
): BaseQuickAdapter<ModelResponse.WithdrawItem, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
    R.layout.item_withdraw,
    list,) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.WithdrawItem) {
        holder.setText(R.id.itemWithdraw,"￥${item.price}")
        // Only a state of exactly "1" shows the withdrawable label; every other value, including
        // null, shows the insufficient-balance label.
        if (item.state=="1") {
            // 可提现
            holder.setText(R.id.itemWithdrawStatus, "可提现")
        }else{
            // 余额不足
            holder.setText(R.id.itemWithdrawStatus, "余额不足")
        }
        val group=holder.getView<ShapeLinearLayout>(R.id.itemGroup)
        // Selection is kept in status, separate from state, and tapping does not check state
        // before selecting.
        if (item.status!=0){
            group.setBgColor(Color.parseColor("#FFEEF4"))
            group.setStrokeColor(Color.parseColor("#FF5894"), AppHelper.dp2px(1.5f))
        }else{
            group.setBgColor(Color.parseColor("#FFFFFE"))
            group.setStrokeColor(Color.parseColor("#BBBBBB"), AppHelper.dp2px(1.5f))
        }
        group.setOnClickListener {
            // 先置位 再设置选择

            this.data.forEach {
                // Resetting every status before marking the tapped row keeps at most one row
                // selected, and the full notify redraws the row that lost it.
                it.status=0
            }

            this.data[holder.absoluteAdapterPosition].status=1

            notifyDataSetChanged()
        }

    }
}
