/*
 * Binds each instant-messaging conversation to a row showing its circular avatar and display name.
 * A tap on the row is passed to the listener registered through setOnItemClickListener; until one
 * is registered, taps do nothing.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.GlideHelper
import com.tencent.imsdk.v2.V2TIMConversation

class FaceChatAdapter(list: ArrayList<V2TIMConversation>) :
    BaseQuickAdapter<V2TIMConversation,
            BaseViewHolder>(R.layout.item_face_chat, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(faceUrl: String, name: String, item: V2TIMConversation)
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
        val faceUrl = item.faceUrl
        GlideHelper.loadCircleAvatar(holder.getView<ImageView>(R.id.item_avatar), faceUrl)
        holder.setText(R.id.item_name, item.showName)
        //设置点击事件
        holder.itemView.setOnClickListener {
            // faceUrl is read once when the row is bound, so the listener receives the same URL
            // the avatar was loaded from, together with the conversation itself.
            listener?.setOnItemClick(faceUrl, item.showName, item)
        }
    }
}
