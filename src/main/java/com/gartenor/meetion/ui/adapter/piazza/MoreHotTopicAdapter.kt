/*
 * Binds topic search results as "# name" rows and reports the topic of a tapped row to one
 * listener set from outside.
 */
package com.gartenor.meetion.ui.adapter.piazza

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * 话题搜索结果
 */
class MoreHotTopicAdapter(list: ArrayList<ModelResponse.HotTopicInfo>) :
    BaseQuickAdapter<ModelResponse.HotTopicInfo, BaseViewHolder>(R.layout.item_more_topic, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HotTopicInfo) {
        holder.setText(R.id.item_content, "# ${item.name}")
        // The click handler is replaced on every bind, so a recycled row reports its current item;
        // with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.HotTopicInfo)
    }
}
