/*
 * Lists TruthInfo entries in item_truth rows, showing each name. Tapping a row passes its item to
 * the listener set by setOnItemClickListener.
 */
package com.gartenor.meetion.ui.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class TruthAdapter(list: ArrayList<ModelResponse.TruthInfo>): BaseQuickAdapter<ModelResponse.TruthInfo, BaseViewHolder>(R.layout.item_truth, list) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.TruthInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.TruthInfo) {
        holder.setText(R.id.item_content, item.name)
        // The listener is read at click time, so taps before one is set do nothing.
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }


}
