/*
 * Lays out one group of ScriptSearchList entries as two sides: entries whose userSex matches the
 * first entry's go to the left group and the rest to the right group. Both sides are filled with
 * the same name and sex-based avatar, and only visibility decides which side shows. A tap reports
 * the entry's name.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class ScriptSearchItemAdapter(list: ArrayList<ModelResponse.ScriptSearchList>) :
    BaseQuickAdapter<ModelResponse.ScriptSearchList, BaseViewHolder>(R.layout.item_script_search_child, list) {

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ScriptSearchList) {
        // With a first entry of "男", every "男" entry goes left and any other value goes right; the
        // "女" fallback applies only to an empty list.
        if ((if(data.size > 0) data[0].userSex else "女") == item.userSex) {
            holder.setVisible(R.id.item_left_group, true)
            holder.setGone(R.id.item_right_group, true)
        } else {
            holder.setGone(R.id.item_left_group, true)
            holder.setVisible(R.id.item_right_group, true)
        }
        val mLeftAvatar = holder.getView<ImageView>(R.id.item_avatar1)
        val mRightAvatar1 = holder.getView<ImageView>(R.id.item_avatar2)
        if (item.userSex == "女") {
            GlideHelper.loadCircleAvatar(mLeftAvatar, R.mipmap.icon_girl_avatar)
            GlideHelper.loadCircleAvatar(mRightAvatar1, R.mipmap.icon_girl_avatar)
        } else {
            GlideHelper.loadCircleAvatar(mLeftAvatar, R.mipmap.icon_boy_avatar)
            GlideHelper.loadCircleAvatar(mRightAvatar1, R.mipmap.icon_boy_avatar)
        }
        holder.setText(R.id.item_content1, item.name)
        holder.setText(R.id.item_content2, item.name)
        // Only the last row shows lineGroup, judged by the row's position when it is bound.
        if (data.size-1 == holder.absoluteAdapterPosition) {
            holder.setVisible(R.id.lineGroup, true)
        } else {
            holder.setGone(R.id.lineGroup, true)
        }
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item.name)
        }
    }
}
