/*
 * Lists hot topics as "# name" rows and passes taps to a listener. An entry whose id is "-1" acts
 * as a more entry: tapping it calls setOnMoreClick instead of passing the topic to setOnItemClick.
 */
package com.gartenor.meetion.ui.adapter.piazza

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * 热门话题
 */
class HotTopicAdapter(list: ArrayList<ModelResponse.HotTopicInfo>) :
    BaseQuickAdapter<ModelResponse.HotTopicInfo, BaseViewHolder>(R.layout.item_topic, list) {

    /**
     * Read when a row is tapped; while it is null, taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HotTopicInfo) {
        holder.setText(R.id.item_content, "# ${item.name}")
        holder.itemView.setOnClickListener {
            if (item.id == "-1") {
                listener?.setOnMoreClick()
            } else {
                listener?.setOnItemClick(item)
            }
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.HotTopicInfo)
        fun setOnMoreClick()
    }
}
