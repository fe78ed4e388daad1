/*
 * Binds notices that another user claimed a red packet, showing the claimer's name, time, a fixed
 * claimed message, the packet user's name, the diamonds and a circular avatar. The packet's three
 * texts are picked from redType. Two separate callbacks on the listener report taps on the avatar
 * and on the packet block.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class RedPacketNotificationAdapter(list: ArrayList<ModelResponse.RedPacketNoticeInfo>) : BaseQuickAdapter<ModelResponse.RedPacketNoticeInfo, BaseViewHolder>(
    R.layout.item_notification_packet,list
) {
    /**
     * Looked up when a click happens, so both callbacks are skipped while no listener is
     * registered.
     */
    private var listener :OnItemClickListener?=null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener=listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.RedPacketNoticeInfo) {
        holder.setText(R.id.item_nickname,item.userName)
        holder.setText(R.id.item_time,item.createTime)
        holder.setText(R.id.item_content,"领取了你的红包")
        holder.setText(R.id.item_packet_mine,item.redPaperUserName)
        holder.setText(R.id.item_packet_diamond,item.redDiamonds)
        val itemAvatar=holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(itemAvatar, AppConfig.getAvatarUrl(item.userHead))
        itemAvatar.setOnClickListener {
            listener?.setOnUserClick(item)
        }
        holder.getView<RelativeLayout>(R.id.item_packet_group).setOnClickListener {
            listener?.setOnPacketClick(item)
        }
        // redType is compared as a string. Types 1 and 3 build the question from redProblem, type
        // 2 uses fixed text, and any other value falls to the plain-packet texts. For the typed
        // packets the content is the title, a newline, then the question, so it repeats the two
        // fields set just above it.
        when(item.redType){
            "1"->{
                holder.setText(R.id.item_packet_title,"我想了解你一下")
                holder.setText(R.id.item_packet_question,item.redProblem)
                holder.setText(R.id.item_packet_content,"我想了解你一下\n${item.redProblem}")
            }
            "2"->{
                holder.setText(R.id.item_packet_title,"我猜你一定很好看")
                holder.setText(R.id.item_packet_question,"真实自拍")
                holder.setText(R.id.item_packet_content,"我猜你一定很好看\n真实自拍")
            }
            "3"->{
                holder.setText(R.id.item_packet_title,"我想听你说")
                holder.setText(R.id.item_packet_question,item.redProblem)
                holder.setText(R.id.item_packet_content,"我想听你说\n${item.redProblem}")
            }
            else->{
                holder.setText(R.id.item_packet_title,"普通红包")
                holder.setText(R.id.item_packet_question,"普通红包")
                holder.setText(R.id.item_packet_content,"普通红包")
            }
        }
    }

    interface OnItemClickListener{
        fun setOnUserClick(info: ModelResponse.RedPacketNoticeInfo)
        fun setOnPacketClick(info: ModelResponse.RedPacketNoticeInfo)
    }
}
