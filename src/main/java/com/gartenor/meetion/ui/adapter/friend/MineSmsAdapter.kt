/*
 * Binds each SMS record's phone, content and time text into an item_mine_sms row, and passes taps
 * on a row to the listener given through setOnItemClickListener.
 */
package com.gartenor.meetion.ui.adapter.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class MineSmsAdapter(list: ArrayList<ModelResponse.SmsInfo>) : BaseQuickAdapter<ModelResponse.SmsInfo, BaseViewHolder>(R.layout.item_mine_sms, list) {

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.SmsInfo)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.SmsInfo) {
        holder.setText(R.id.item_phone, item.phone)
        holder.setText(R.id.item_content, item.content)
        holder.setText(R.id.item_time, item.times)
        // The click handler is set again on every bind, so a recycled row reports the item it
        // shows now. If no listener has been set, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

}
