/*
 * Lists the people who opened a red packet. Each row shows the name, avatar, diamond amount (0
 * when empty), a time and IP line, and an optional message. convert sorts the message into voice
 * clip, image URL or plain text, switches the three content views to match, and sends taps on the
 * content group to the matching listener method. A more button for reporting is shown only on
 * entries whose userId differs from the app view model's current userId.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.GlideHelper

class OpenRedPacketAdapter(list: ArrayList<ModelResponse.RedPaperDetailsVo>) : BaseQuickAdapter<ModelResponse.RedPaperDetailsVo, BaseViewHolder>(R.layout.item_packet_open, list) {

    interface OnItemClickListener {
        fun setOnReportClick(item: ModelResponse.RedPaperDetailsVo)
        fun setOnVoiceClick(url: String)
        fun setOnImageClick(url: String)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.RedPaperDetailsVo) {
        holder.setText(R.id.item_nickname, item.userName)
        if (StringHelper.isNotEmpty(item.redDiamonds)) {
            holder.setText(R.id.item_diamond, item.redDiamonds)
        } else {
            holder.setText(R.id.item_diamond, "0")
        }
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(avatar, AppConfig.getAvatarUrl(item.userHead))

        // The subtitle is built from whichever of createTime and ipAddress is present. Both give
        // "MM-dd HH:mm · ipAddress", time alone drops the separator, IP alone shows just the IP,
        // and neither gives an empty string. createTime has to be in yyyy-MM-dd HH:mm:ss form to
        // be parsed.
        val timeStr = if (StringHelper.isNotEmpty(item.createTime) && StringHelper.isNotEmpty(item.ipAddress)) {
            val longTime = TimeHelper.formatTimeToLong(item.createTime, "yyyy-MM-dd HH:mm:ss")
            "${TimeHelper.formatTime(longTime, "MM-dd HH:mm")} · ${item.ipAddress}"
        } else if (StringHelper.isNotEmpty(item.createTime)) {
            val longTime = TimeHelper.formatTimeToLong(item.createTime, "yyyy-MM-dd HH:mm:ss")
            TimeHelper.formatTime(longTime, "MM-dd HH:mm")
        } else {
            if (StringHelper.isNotEmpty(item.ipAddress)) item.ipAddress else ""
        }
        holder.setText(R.id.item_time, timeStr)

        val image = holder.getView<ImageView>(R.id.item_image)

        // A value that starts with http and ends in .wav or .mp3 is treated as voice. Any other
        // http value is treated as an image, and everything else is shown as text.
        if (StringHelper.isNotEmpty(item.content)) {
            if (item.content.startsWith("http")) {
                if (item.content.endsWith(".wav") || item.content.endsWith(".mp3")) {
                    holder.setGone(R.id.item_content, true)
                    holder.setGone(R.id.item_image, true)
                    holder.setVisible(R.id.item_voice, true)

                    // Each branch resets all three content views and the image drawable. Rows are
                    // recycled, so a previous item's text, picture or duration would otherwise
                    // stay visible.
                    holder.setText(R.id.item_content, "")
                    // times is shown as a duration with two apostrophes added, so 5 becomes 5''.
                    holder.setText(R.id.item_voice, item.times + "''")
                    image.setImageDrawable(null)
                    holder.getView<RelativeLayout>(R.id.item_content_group).setOnClickListener {
                        listener?.setOnVoiceClick(item.content)
                    }
                } else {
                    holder.setGone(R.id.item_content, true)
                    holder.setVisible(R.id.item_image, true)
                    holder.setGone(R.id.item_voice, true)

                    holder.setText(R.id.item_content, "")
                    GlideHelper.loadImage(image, item.content)
                    holder.setText(R.id.item_voice, "")
                    holder.getView<RelativeLayout>(R.id.item_content_group).setOnClickListener {
                        listener?.setOnImageClick(item.content)
                    }
                }
            } else {
                holder.setVisible(R.id.item_content, true)
                holder.setGone(R.id.item_image, true)
                holder.setGone(R.id.item_voice, true)
                holder.setText(R.id.item_content, item.content)
                image.setImageDrawable(null)
                holder.setText(R.id.item_voice, "")
                // 复用的视图可能还带着上一条图片/语音的点击事件
                holder.getView<RelativeLayout>(R.id.item_content_group).setOnClickListener(null)
            }
            holder.setVisible(R.id.item_content_group, true)
            holder.setVisible(R.id.item_more, item.userId != getAppViewModel().userId.value)
            // The report handler is attached on every bind that has content, even when the button
            // is hidden for the user's own entry.
            holder.getView<ImageView>(R.id.item_more).setOnClickListener {
                listener?.setOnReportClick(item)
            }
        } else {
            // With no content, the whole content group and the more button are hidden. This keeps
            // the handlers left on them from an earlier bind out of reach.
            holder.setVisible(R.id.item_more, false)
            holder.setGone(R.id.item_content_group, true)
        }

    }

}
