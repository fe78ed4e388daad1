/*
 * Shows each SelectSilentTime option's content as a row and reports a tap, with the item and its
 * position, to the listener.
 */
package com.gartenor.meetion.ui.adapter.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class SelectSilentTimeAdapter(list: ArrayList<ModelResponse.SelectSilentTime>) :
    BaseQuickAdapter<ModelResponse.SelectSilentTime, BaseViewHolder>(R.layout.item_select_silent_time, list) {
    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.SelectSilentTime)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.SelectSilentTime) {
        holder.setText(R.id.item_title, item.content)
        // Only status 0 hides item_status; any other value, not just 1, shows it.
        if (item.status == 0) {
            holder.setGone(R.id.item_status, true)
        } else {
            holder.setVisible(R.id.item_status, true)
        }
        // adapterPosition is read at tap time, so it can be RecyclerView.NO_POSITION (-1) if the
        // row is being removed.
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(holder.adapterPosition, item)
        }
    }
}
