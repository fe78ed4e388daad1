/*
 * Binds each RedPaperInfo into one row of a red-packet feed: poster name, avatar, a sex badge
 * carrying the age, a verification label, a title picked by redType, the question text, the
 * diamond amount, like and comment counts, and a claimed state that dims the packet. Taps on chat,
 * like, comment, more and open are not handled here; they go to the single OnItemClickListener
 * given through setOnItemClickListener, and until one is set they do nothing. Rows are recycled,
 * so each alpha, visibility and text that one branch changes is also set in the opposite branch.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse.RedPaperInfo
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class RedPacketAdapter(list: ArrayList<RedPaperInfo>) :
    BaseQuickAdapter<RedPaperInfo, BaseViewHolder>(R.layout.item_redpaper, list) {

    /**
     * Callbacks the host implements to act on row taps; every one except setOnChatClick also gets
     * the row's position, read at the moment of the tap.
     */
    interface OnItemClickListener {
        fun setMoreClick(position: Int, item: RedPaperInfo)
        fun setOpenClick(position: Int, item: RedPaperInfo)
        fun setOnThumbClick(position: Int, item: RedPaperInfo)
        fun setOnItemClick(position: Int, item: RedPaperInfo)
        fun setOnChatClick(item: RedPaperInfo)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: RedPaperInfo) {
        holder.setText(R.id.item_nickname, item.userName)
        val mChat = holder.getView<ShapeTextView>(R.id.item_chat)
        // The chat button is hidden only on packets whose userId equals the current value of
        // appViewModel.userId, so the signed-in user cannot start a chat with their own post.
        if (item.userId == appViewModel.userId.value) {
            mChat.setGone()
        } else {
            mChat.setVisible()
        }
        mChat.setOnClickListener {
            listener?.setOnChatClick(item)
        }
        val mImage = holder.getView<ImageView>(R.id.item_avatar)
        // Only a non-empty userHead starting with "http" goes through AppConfig.getAvatarUrl;
        // anything else gets a bundled default chosen by userSex, and every value other than "男"
        // gets the girl image.
        if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")) {
            GlideHelper.loadCircleAvatar(mImage, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if (item.userSex == "男") {
                GlideHelper.loadCircleAvatar(mImage, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(mImage, R.mipmap.icon_girl_avatar)
            }
        }
        val mPacketGroup = holder.getView<RelativeLayout>(R.id.item_packet_group)
        // receiveState "1" takes precedence over userRece, so a packet that is both used up and
        // claimed by this user shows 已领完; the else path restores full alpha and clears the label
        // left by a recycled row.
        if (item.receiveState == "1") {
            //已领完
            mPacketGroup.alpha = 0.5f
            holder.setText(R.id.item_packet_status, "已领完")
        } else {
            if (item.userRece == "1") {
                //已领取
                mPacketGroup.alpha = 0.5f
                holder.setText(R.id.item_packet_status, "已领取")
            } else {
                mPacketGroup.alpha = 1f
                holder.setText(R.id.item_packet_status, "")
            }
        }
        // The same rule as one expression: for example, receiveState "0" with userRece "1" draws
        // the group at 0.5 alpha with 已领取.
        if (item.receiveState == "1" || item.userRece == "1") {
            mPacketGroup.alpha = 0.5f
            holder.setText(R.id.item_packet_status, if (item.receiveState == "1") "已领完" else "已领取" )
        } else {
            mPacketGroup.alpha = 1f
            holder.setText(R.id.item_packet_status, "")
        }
        // Exactly one of the two badges is visible; both get the same age text below, so whichever
        // one shows carries it.
        if (item.userSex == "男") {
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        } else {
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }
        // userAuth "2" and "3" give the same label; empty or unrecognised values hide the label
        // and clear its text.
        if (StringHelper.isNotEmpty(item.userAuth)) {
            when (item.userAuth) {
                "1" -> {
                    holder.setVisible(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "真人认证")
                }
                "2" -> {
                    holder.setVisible(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "实名认证")
                }
                "3" -> {
                    holder.setVisible(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "实名认证")
                }
                else -> {
                    holder.setGone(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "")
                }
            }
        } else {
            holder.setGone(R.id.item_auth, true)
            holder.setText(R.id.item_auth, "")
        }
        // Dashes and underscores are stripped, so 1995-06-15 becomes 19950615; only a result that
        // isLongNumber accepts is parsed, otherwise both badges read 未知.
        val age = item.userBirth.replace("-", "").replace("_", "")
        if (StringHelper.isLongNumber(age)) {
            val time = TimeHelper.formatTimeToLong(age, "yyyyMMdd")
            val diff = System.currentTimeMillis() - time
            // 1000*60*60*24 is 86,400,000, which fits in Int, and multiplying by 365L makes the
            // product a Long. The integer division drops any fraction, so a diff of 1.9 such spans
            // shows 1.
            val TIME_YEAR = 1000 * 60 * 60 * 24 * 365L
            holder.setText(R.id.item_boy, (diff / TIME_YEAR).toString())
            holder.setText(R.id.item_girl, (diff / TIME_YEAR).toString())
        } else {
            holder.setText(R.id.item_boy, "未知")
            holder.setText(R.id.item_girl, "未知")
        }
        // Unknown redType values reuse the type "1" title.
        when (item.redType) {
            "1" -> holder.setText(R.id.item_title, "我想了解你一下")
            "2" -> holder.setText(R.id.item_title, "我猜你一定很好看")
            "3" -> holder.setText(R.id.item_title, "我想听你说")
            else -> holder.setText(R.id.item_title, "我想了解你一下")
        }
        holder.setText(R.id.item_content, item.redProblem)
        val mThumbTv = holder.getView<TextView>(R.id.item_like)
        mThumbTv.text = item.thumsNum
        // Liked rows get the red icon and colour and all other rows the gray ones; both are set on
        // every bind so a recycled row keeps no earlier state.
        if (item.thumsState == "1") {//已点赞
            mThumbTv.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            mThumbTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mThumbTv.context, R.mipmap.icon_dynamic_like_red),
                null,
                null,
                null
            )
        } else {
            mThumbTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mThumbTv.context, R.mipmap.icon_dynamic_like_gray),
                null,
                null,
                null
            )
            mThumbTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
        }
        mThumbTv.setOnClickListener {
            // absoluteAdapterPosition is read when the tap happens, not at bind time, so it stays
            // correct after rows above are inserted or removed.
            listener?.setOnThumbClick(holder.absoluteAdapterPosition, item)
        }

        holder.setText(R.id.item_diamond, item.redDiamonds)

        val mComment = holder.getView<TextView>(R.id.item_comment)
        mComment.text = item.commentNum
        mComment.setOnClickListener {
            // Tapping the comment count reports through setOnItemClick; there is no separate
            // comment callback.
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
        holder.getView<ImageView>(R.id.item_more).setOnClickListener {
            listener?.setMoreClick(holder.absoluteAdapterPosition, item)
        }
        holder.getView<ImageView>(R.id.item_open).setOnClickListener {
            listener?.setOpenClick(holder.absoluteAdapterPosition, item)
        }
    }
}
