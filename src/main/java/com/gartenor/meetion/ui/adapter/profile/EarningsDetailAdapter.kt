/*
 * Binds each cash earnings record to a row showing its gift field as the title, followed by its
 * time string and its price.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class EarningsDetailAdapter(list:ArrayList<ModelResponse.CashDetailInfo>):BaseQuickAdapter<
        ModelResponse.CashDetailInfo,BaseViewHolder>(R.layout.item_cash_detail,list) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.CashDetailInfo) {
        holder.setText(R.id.item_title,item.gift)
        holder.setText(R.id.item_time,item.times)
        // Only the price goes through StringHelper.formatMoney; the gift and time fields are shown
        // exactly as received.
        holder.setText(R.id.item_money,StringHelper.formatMoney(item.price))
    }
}
