/*
 * Binds each meet-up record to a card row, filling in poster identity, age, event text, card
 * colour, and apply and like states. convert runs on every bind, so each branch sets both the
 * shown and the hidden state to clear what a recycled row held. Clicks on the card top, apply
 * button, like count and more icon go to the one OnItemClickListener set through
 * setOnItemClickListener. The apply button's visibility is set twice per bind: first by ownership,
 * then again by the expiry and state checks near the end.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class CityMeetAdapter(list: ArrayList<ModelResponse.MeetInfo>) :
    BaseQuickAdapter<ModelResponse.MeetInfo, BaseViewHolder>(R.layout.item_city_meet, list) {
    /**
     * Nullable, so every click handler calls through ?. and drops the event until a listener is
     * set; a later setOnItemClickListener call replaces the earlier one.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.MeetInfo)
        fun setOnMeetingClick(position: Int, item: ModelResponse.MeetInfo)
        fun setOnThumbsClick(position: Int, item: ModelResponse.MeetInfo)
        fun setOnMoreClick(position: Int, item: ModelResponse.MeetInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.MeetInfo) {
        holder.setText(R.id.item_nickname, item.userName)
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        // A non-empty userHead becomes a full address through AppConfig.getAvatarUrl. Otherwise a
        // bundled avatar is picked by sex, and any value other than "男" gets the girl image.
        if (StringHelper.isNotEmpty(item.userHead)) {
            GlideHelper.loadCircleAvatar(avatar, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if (item.userSex == "男") {
                GlideHelper.loadCircleAvatar(avatar, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(avatar, R.mipmap.icon_girl_avatar)
            }
        }

        // userAuth codes "1" to "3" show the badge with a label. Any other value, including empty,
        // hides it and blanks its text, so a recycled row loses the old badge.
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

        if (item.userSex == "男") {
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        } else {
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }

        // Dashes and underscores are stripped, so "1990-05-20" and "1990_05_20" both become
        // "19900520". isLongNumber accepts that, and it is then parsed as yyyyMMdd.
        val birthday =
            item.userBirth.replace("-", "")
                .replace("_", "")
        if (StringHelper.isLongNumber(birthday)) {
            val time = TimeHelper.formatTimeToLong(birthday, "yyyyMMdd")
            val current = System.currentTimeMillis()
            // The divisor is 31,536,000,000 ms. A difference of 10,950 days plus a few months
            // gives "30", because integer division drops the remainder.
            val different = current - time
            // age in whole 365-day years
            val text = (different / (3600 * 24 * 365 * 1000L)).toString()

            holder.setText(R.id.item_boy, text)
            holder.setText(R.id.item_girl, text)
        } else {
            holder.setText(R.id.item_boy, "未知")
            holder.setText(R.id.item_girl, "未知")
        }

        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_time, item.times)
        holder.setText(R.id.item_location, item.address)
        holder.setText(R.id.item_content, item.content)

        val color = item.colour
        val topLayout = holder.getView<CardView>(R.id.item_top_group)
        // Only a seven-character string starting with "#", such as "#3A7BD5", reaches parseColor.
        // Forms like "#FFF", empty strings and values without "#" get the fixed fallback colour.
        if (StringHelper.isNotEmpty(color) && color.length == 7 && color.startsWith("#")) {
            val colorInt = Color.parseColor(color)
            topLayout.setCardBackgroundColor(colorInt)
        } else {
            topLayout.setCardBackgroundColor(Color.parseColor("#997D61"))
        }

        val apply = holder.getView<TextView>(R.id.item_apply)
        // The poster's own card keeps the apply slot with setInvisible, so the layout spacing
        // stays while the button is hidden.
        if (item.userId == appViewModel.userId.value) {
            apply.setInvisible()
        } else {
            apply.setVisible()
        }

        if (item.applyState == "1") {
            apply.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            apply.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    apply.context,
                    R.mipmap.icon_meetion_mini_red
                ), null, null, null
            )
        } else {
            apply.setTextColor(AppHelper.getColors(R.color.textColorGray))
            apply.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    apply.context,
                    R.mipmap.icon_meetion_mini
                ), null, null, null
            )
        }
        // absoluteAdapterPosition is read inside the lambda, so it gives the row's position at
        // click time, which stays right after rows above it are inserted or removed.
        apply.setOnClickListener {
            listener?.setOnMeetingClick(holder.absoluteAdapterPosition, item)
        }

        // A parse result of 0 skips the expiry test. A past time, or failing that state "1",
        // removes the apply button and shows the past marker. Otherwise the ownership rule is
        // applied again and the marker is hidden.
        val time = TimeHelper.formatTimeToLong(item.times, "yyyy-MM-dd HH:mm:ss")
        if (time != 0L && time <= TimeHelper.getNowTime()) {
            apply.setGone()
            holder.setVisible(R.id.item_past, true)
        } else {
            if (StringHelper.isNotEmpty(item.state) && item.state == "1") {
                apply.setGone()
                holder.setVisible(R.id.item_past, true)
            } else {
                if (item.userId == appViewModel.userId.value) {
                    apply.setInvisible()
                } else {
                    apply.setVisible()
                }
                holder.setVisible(R.id.item_past, false)
            }
        }

        topLayout.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
        // thumsState "1" gives red text and the red icon, and every other value resets both to
        // gray, because recycled views keep their last tint.
        val like = holder.getView<TextView>(R.id.item_like)
        like.text = item.thumsNum.toString()
        if (item.thumsState == "1") {
            like.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            like.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    like.context,
                    R.mipmap.icon_dynamic_like_red
                ), null, null, null
            )
        } else {
            like.setTextColor(AppHelper.getColors(R.color.textColorGray))
            like.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    like.context,
                    R.mipmap.icon_dynamic_like_gray
                ), null, null, null
            )
        }
        like.setOnClickListener {
            listener?.setOnThumbsClick(holder.absoluteAdapterPosition, item)
        }

        holder.getView<ImageView>(R.id.item_more).setOnClickListener {
            listener?.setOnMoreClick(holder.absoluteAdapterPosition, item)
        }
    }
}
