/*
 * Lists Tencent IM group members with one action button whose label and callback are set for the
 * whole list by the type string given at construction: add as manager, delete from group, or
 * remove as manager. Each row shows the member's friend remark when it is set, otherwise the
 * nickname, plus an avatar, and the first and last rows add top and bottom divider lines. Button
 * taps reach the listener with the row's position read at tap time.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.setVisible
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class SelectGroupUserAdapter(list: ArrayList<V2TIMGroupMemberFullInfo>, type: String) :
    BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder>(R.layout.item_select_group_user, list) {

    interface OnItemClickListener {
        fun setOnAddManagerClick(position: Int, item: V2TIMGroupMemberFullInfo)
        fun setOnDeleteUserClick(position: Int, item: V2TIMGroupMemberFullInfo)
        fun setOnRemoveManagerClick(position: Int, item: V2TIMGroupMemberFullInfo)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private val mType = type

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupMemberFullInfo) {
        // Position 0 shows the top line and the last position shows the bottom line; a list with
        // one member shows both.
        if (holder.absoluteAdapterPosition == 0) {
            holder.setVisible(R.id.line_top, true)
        } else {
            holder.setGone(R.id.line_top, true)
        }
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setVisible(R.id.line_bottom, true)
        } else {
            holder.setGone(R.id.line_bottom, true)
        }
        holder.setText(R.id.item_name, if (StringHelper.isNotEmpty(item.friendRemark)) item.friendRemark else item.nickName)
        val mImage = holder.getView<ImageView>(R.id.item_avatar)
        // A non-empty faceUrl goes through AppConfig.getAvatarUrl and is drawn with a 20dp corner
        // radius; otherwise the bundled girl avatar is set directly.
        if (StringHelper.isNotEmpty(item.faceUrl)) {
            GlideHelper.loadWithRoundCorner(mImage, AppConfig.getAvatarUrl(item.faceUrl), AppHelper.dp2px(20))
        } else {
            mImage.setImageResource(R.mipmap.icon_girl_avatar)
        }
        val operation = holder.getView<ShapeTextView>(R.id.item_btn)
        // A type that matches none of the three branches leaves the button's text, visibility and
        // click handler as the layout or an earlier bind left them.
        when(mType) {
            "channel_manager_add_manager_user" -> {//添加群管理员
                operation.text = "添加"
                operation.setVisible()
                operation.setOnClickListener {
                    listener?.setOnAddManagerClick(holder.absoluteAdapterPosition, item)
                }
            }

            "channel_del_group_with_user" -> {//删除用户
                operation.text = "删除"
                operation.setVisible()
                operation.setOnClickListener {
                    listener?.setOnDeleteUserClick(holder.absoluteAdapterPosition, item)
                }
            }

            "channel_del_group_manager" -> {//管理员移除
                operation.text = "移除"
                operation.setVisible()
                operation.setOnClickListener {
                    listener?.setOnRemoveManagerClick(holder.absoluteAdapterPosition, item)
                }
            }
        }
        // The empty handler makes the row itself clickable, but a tap on it does nothing.
        holder.itemView.setOnClickListener {
        }
    }
}
