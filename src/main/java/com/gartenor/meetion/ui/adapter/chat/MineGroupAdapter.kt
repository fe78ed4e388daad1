/*
 * Binds the user's V2TIMGroupInfo groups, showing name, introduction and avatar. An owner badge
 * appears when the group's owner matches the current user id held in the app view model. Row taps
 * pass the group to setOnItemChatClick.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.GlideHelper
import com.tencent.imsdk.v2.V2TIMGroupInfo

class MineGroupAdapter(list: ArrayList<V2TIMGroupInfo>) :
    BaseQuickAdapter<V2TIMGroupInfo, BaseViewHolder>(R.layout.item_mine_group_list, list) {
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: V2TIMGroupInfo) {

        // The id is read at bind time, so a later change to userId only shows up once rows are
        // rebound. When the id is null, the badge shows only for a group whose owner is also null.
        if (item.owner == getAppViewModel().userId.value){
            holder.setVisible(R.id.item_owner,true)
        }else{
            holder.setVisible(R.id.item_owner,false)
        }
        holder.setText(R.id.item_nickname, item.groupName)

        holder.setText(R.id.itemChannel_content, item.introduction)

        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        val faceUrl = item.faceUrl
        // faceUrl is passed through AppConfig.getAvatarUrl before loading, in the same way as user
        // avatars elsewhere.
        GlideHelper.loadCircleAvatar(itemAvatar, AppConfig.getAvatarUrl(faceUrl))

        holder.itemView.setOnClickListener {
            listener?.setOnItemChatClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemChatClick(info: V2TIMGroupInfo)
    }
}
