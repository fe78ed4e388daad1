/*
 * Lists friends from V2TIMFriendInfo records, giving each row an avatar, a display name and a
 * remove button. A tap on a row's remove button reports the row's current position and the friend
 * to one listener set through setOnItemClickListener, which is left to carry out any removal.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.helper.GlideHelper
import com.tencent.imsdk.v2.V2TIMFriendInfo

class BlockAdapter(list:ArrayList<V2TIMFriendInfo>):BaseQuickAdapter<V2TIMFriendInfo,BaseViewHolder>(R.layout.item_block, list) {

    private var listener:OnItemClickListener?=null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener=listener
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMFriendInfo) {
        val head=holder.getView<ImageView>(R.id.item_head)
        //显示头像
        val profile = item.userProfile
        // With no face URL, a gender value of 1 selects the boy placeholder and any other value
        // the girl placeholder; otherwise the URL is passed through AppConfig.getAvatarUrl before
        // GlideHelper loads it as a circle.
        if (StringHelper.isEmpty(profile.faceUrl)) {
            if (profile.gender == 1) {
                head.setImageResource(R.mipmap.icon_boy_avatar)
            } else {
                head.setImageResource(R.mipmap.icon_girl_avatar)
            }
        } else {
            GlideHelper.loadCircleAvatar(head, AppConfig.getAvatarUrl(profile.faceUrl))
        }
        //显示昵称
        if(StringHelper.isNotEmpty(item.friendRemark)){
            holder.setText(R.id.item_name,item.friendRemark)
        }else{
            holder.setText(R.id.item_name,profile.nickName)
        }

        if(holder.adapterPosition==data.size-1){
            holder.setVisible(R.id.item_line,true)
        }else{
            holder.setGone(R.id.item_line,true)
        }

        // holder.adapterPosition is read at tap time rather than at bind time, so the listener
        // gets the row's current index after earlier rows are removed; it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.getView<ShapeTextView>(R.id.item_remove).setOnClickListener {
            listener?.setOnItemClick(holder.adapterPosition,item)
        }
    }


    interface OnItemClickListener{
        fun setOnItemClick(position:Int,item:V2TIMFriendInfo)
    }
}
