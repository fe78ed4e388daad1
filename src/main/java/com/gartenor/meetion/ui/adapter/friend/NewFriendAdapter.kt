/*
 * Shows IM group join applications as rows with the requester's avatar, nickname, request message
 * and a time label, plus either refuse/accept buttons or a result label. convert reads each
 * V2TIMGroupApplication and picks the row state from its handleStatus and handleResult. showTime
 * turns the add time into a label relative to today and the current year. Avatar and button taps
 * go out through the OnItemClickListener, which must be set with setOnItemClickListener or the
 * taps do nothing.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.helper.GlideHelper
import com.tencent.imsdk.v2.V2TIMGroupApplication

class NewFriendAdapter(list: ArrayList<V2TIMGroupApplication>) : BaseQuickAdapter<V2TIMGroupApplication, BaseViewHolder>(R.layout.item_new_friend, list) {

    interface OnItemClickListener {
        fun setToUserHomeClick(uid: String)
        fun setAcceptGroupClick(position: Int, item: V2TIMGroupApplication)
        fun setRefuseGroupClick(position: Int, info: V2TIMGroupApplication)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The ranges are checked in order, and each is half-open: today, then the day before
     * todayStartTime, then the current year, then anything else. For example, a time one hour
     * before todayStartTime shows as 昨天 plus HH:mm, and a time outside the year gets the full
     * yyyy-MM-dd form.
     */
    private fun showTime(sentTime: Long, textView: TextView) {
        textView.text = run {
            val todayStartTime = TimeHelper.todayStartTime
            val todayEndTime = TimeHelper.todayEndTime
            val yearEndTime = TimeHelper.yearEndTime
            val yearStartTime = TimeHelper.yearStartTime
            if (todayStartTime <= sentTime && sentTime < todayEndTime) {
                return@run TimeHelper.formatTime(sentTime, "HH:mm")
            }
            // 24 * 60 * 60 * 1000 is one day in milliseconds, so this window is the 24 hours just
            // before todayStartTime. sentTime must therefore be in milliseconds.
            return@run if (todayStartTime - 24 * 60 * 60 * 1000 <= sentTime && sentTime < todayStartTime) {
                "昨天" + TimeHelper.formatTime(sentTime, "HH:mm")
            } else if (yearStartTime <= sentTime && sentTime < yearEndTime) {
                TimeHelper.formatTime(sentTime, "MM-dd HH:mm")
            } else {
                //不在今年
                TimeHelper.formatTime(sentTime, "yyyy-MM-dd HH:mm")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupApplication) {
        val btn1 = holder.getView<ShapeTextView>(R.id.itemNewFriend_btn1)
        val btn2 = holder.getView<ShapeTextView>(R.id.itemNewFriend_btn2)
        val avatar = holder.getView<ImageView>(R.id.itemNewFriend_avatar)
        val timeView = holder.getView<TextView>(R.id.itemNewFriend_time)

        // With an empty face URL, the bundled default avatar is shown instead of loading the URL.
        item.fromUserFaceUrl.let { face ->
            if (StringHelper.isNotEmpty(face)) {
                GlideHelper.loadCircleAvatar(avatar, AppConfig.getAvatarUrl(face))
            } else {
                avatar.setImageResource(R.mipmap.icon_girl_avatar)
            }
        }
        avatar.setOnClickListener {
            listener?.setToUserHomeClick(item.fromUser)
        }
        holder.setText(R.id.itemNewFriend_nickname, item.fromUserNickName)
        holder.setText(R.id.itemNewFriend_content, item.requestMsg)

        showTime(item.addTime, timeView)

        val handleResult = item.handleResult
        val handleStatus = item.handleStatus
        val handledMsg = item.handledMsg

        // The status text is cleared first, so a recycled row never keeps an earlier result label.
        // It also stays blank when handleResult is neither 0 nor 1.
        holder.setText(R.id.itemNewFriend_status, "")
        LoggerHelper.getLogger("").d(
            "handleResult:$handleResult\nhandleStatus:$handleStatus\nhandledMsg:$handledMsg"
        )
        // Status 0 shows both buttons. Status 1 or 2 hides them and labels the row by
        // handleResult: 0 means refused and 1 means accepted. Any other status changes neither
        // button.
        when (handleStatus) {
            0 -> { //"未处理"
                setVisible(btn1)
                setVisible(btn2)
                // btn1 refuses and btn2 accepts. The position is read from the holder when the
                // button is tapped, not at bind time, so it follows later list changes.
                btn1.setOnClickListener {
                    listener?.setRefuseGroupClick(holder.absoluteAdapterPosition, item)
                }
                btn2.setOnClickListener {
                    listener?.setAcceptGroupClick(holder.absoluteAdapterPosition, item)
                }
            }
            1, 2 -> { //已处理
                setGone(btn1)
                setGone(btn2)
                when (handleResult) {
                    0 -> {
                        holder.setText(R.id.itemNewFriend_status, "申请已拒绝")
                    }
                    1 -> {
                        holder.setText(R.id.itemNewFriend_status, "申请已同意")
                    }
                }
            }
        }
    }

}
