/*
 * Lists group members, together with placeholder rows that act as buttons, where the integer type
 * of each item chooses both its look and what a tap does. Role types 4–6 show a title label, while
 * every other type shows a clickable group instead. A tap on that group is routed to one of five
 * listener methods; some are gated by the viewing user's role passed to the constructor.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

//type= 7 表示添加管理员 8=删除管理员
class GroupUserAdapter(list: ArrayList<ModelResponse.GroupUserInfo>, userRole: String) :
    BaseQuickAdapter<ModelResponse.GroupUserInfo,
            BaseViewHolder>(R.layout.item_channel_user_list, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The role is compared only with "1", which alone may add or remove managers, and with "3",
     * which may not remove members; any other value is treated as neither.
     */
    private var mUserRole: String = userRole

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.GroupUserInfo)
        fun setOnItemInviteClick(item: ModelResponse.GroupUserInfo)
        fun setOnAddManagerClick(item: ModelResponse.GroupUserInfo)
        fun setOnRemoveManagerClick(item: ModelResponse.GroupUserInfo)
        fun setOnRemoveClick(item: ModelResponse.GroupUserInfo)
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.GroupUserInfo) {
        val info = item.info
        // The name is cleared first so that a recycled row without info does not keep the previous
        // member's name.
        holder.setText(R.id.channel_user_list_name, "")
        if (info != null) {
            val faceUrl = info.faceUrl
            val nickName = info.nickName
            holder.setText(R.id.channel_user_list_name, nickName)
            GlideHelper.loadCircleAvatar(holder.getView<ImageView>(R.id.channel_user_list_avatar), faceUrl)
        } else {
            // Rows without info are placeholders: types 7 and 9 get the add icon, and types 8 and
            // 10 get the delete icon. Any other type without info gets no avatar loaded.
            if (item.type == 7 || item.type == 9) {
                //占位的头像
                GlideHelper.loadCircleAvatar(holder.getView<ImageView>(R.id.channel_user_list_avatar), R.mipmap.icon_channel_add_user)
            } else if (item.type == 8 || item.type == 10) {
                //占位的头像
                GlideHelper.loadCircleAvatar(holder.getView<ImageView>(R.id.channel_user_list_avatar), R.mipmap.icon_channel_delete_user)
            }
        }
        //类型（4=顶级管理员，5=管理员，6=普通成员）
        when (item.type) {
            // Role rows 4, 5 and 6 hide the clickable group, so a tap on them never reaches the
            // handler below.
            4 -> {
                //顶级管理员
                holder.setText(R.id.channel_user_list_title, "超级管理员")
                holder.setGone(R.id.channel_user_list_group, true)
                holder.setVisible(R.id.channel_user_list_title_group, true)
            }

            5 -> {
                //管理员
                holder.setText(R.id.channel_user_list_title, "管理员")
                holder.setGone(R.id.channel_user_list_group, true)
                holder.setVisible(R.id.channel_user_list_title_group, true)
            }

            6 -> {
                //成员
                holder.setText(R.id.channel_user_list_title, "普通成员")
                holder.setGone(R.id.channel_user_list_group, true)
                holder.setVisible(R.id.channel_user_list_title_group, true)
            }

            else -> {
                // Every type outside 4–6, including the placeholder types 7–10 and member types
                // 1–3, exposes the clickable group.
                holder.setVisible(R.id.channel_user_list_group, true)
                holder.setGone(R.id.channel_user_list_title_group, true)
            }
        }
        holder.getView<RelativeLayout>(R.id.channel_user_list_group).setOnClickListener {
            // Types 1–3 open the member, 9 invites, and any type not listed here is ignored.
            when (item.type) {
                1, 2, 3 -> {
                    listener?.setOnItemClick(item)
                }

                7 -> {
                    // Adding a manager is offered only when the viewing user's role is "1"; for
                    // other roles the tap is silently ignored.
                    if (mUserRole == "1") {
                        listener?.setOnAddManagerClick(item)
                    }

                }

                8 -> {
                    if (mUserRole == "1") {
                        listener?.setOnRemoveManagerClick(item)
                    }
                }

                9 -> {
                    listener?.setOnItemInviteClick(item)
                }

                10 -> {
                    // Removal is allowed for every role except "3", so an unknown role may remove
                    // members.
                    if (mUserRole != "3") {
                        listener?.setOnRemoveClick(item)
                    }
                }
            }
        }
    }
}
