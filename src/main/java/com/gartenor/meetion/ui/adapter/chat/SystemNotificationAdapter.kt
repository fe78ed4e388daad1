/*
 * Fills each system notice row with its title, diamond amount, price and order time as plain text;
 * it registers no click handling and holds no state beyond the list passed to the base adapter.
 */
package com.gartenor.meetion.ui.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class SystemNotificationAdapter(list: ArrayList<ModelResponse.SystemNoticeInfo>) : BaseQuickAdapter<ModelResponse.SystemNoticeInfo, BaseViewHolder>(
    R.layout.item_notification_system,list
) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.SystemNoticeInfo) {
        holder.setText(R.id.item_title,item.title)
        holder.setText(R.id.item_text1,item.diamond)
        holder.setText(R.id.item_text2,item.price)
        holder.setText(R.id.item_time,item.orderTime)
    }
}
