/*
 * Shows recommended groups as rows with the group name, introduction and a circular avatar loaded
 * from groupFile through AppConfig.getAvatarUrl. A tap on a row passes its position and item to
 * the listener given through setOnItemClickListener.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class RecommendGroupAdapter(list: ArrayList<ModelResponse.GroupInfo>) : BaseQuickAdapter<ModelResponse.GroupInfo, BaseViewHolder>(R.layout.item_recommend_group, list) {

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.GroupInfo)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.GroupInfo) {
        holder.setText(R.id.item_nickname, item.groupName)
        holder.setText(R.id.item_content, item.groupIntroduce)
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(avatar, AppConfig.getAvatarUrl(item.groupFile))
        holder.itemView.setOnClickListener {
            // The position is read from the holder at tap time, so it reflects inserts or removals
            // made after binding. It can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }

}
