/*
 * Binds FateExpress user cards: nickname, mood, online dot, age, last login time, sex badge,
 * avatar and verification label. The nickname suffix and the online dot appear only when
 * AppConfig.minePhoneIsManagerAccount() returns true. Every branch writes both the visible and the
 * cleared state, so recycled rows start clean. A tap on the chat button calls setOnItemClick,
 * while a tap elsewhere on the row calls setOnToHomeClick.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse.FateExpress
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class FateExpressAdapter(list: ArrayList<FateExpress>) :
    BaseQuickAdapter<FateExpress, BaseViewHolder>(R.layout.item_fate_express, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: FateExpress) {

        // The suffix needs virtually to be exactly "1" and the viewer to be a manager account.
        // Anything else shows the plain name.
        if (StringHelper.isNotEmpty(item.virtually) && item.virtually == "1" && AppConfig.minePhoneIsManagerAccount()) {
            holder.setText(R.id.item_nickname, item.userName + "(\uD83C\uDF3A)")
        } else {
            holder.setText(R.id.item_nickname, item.userName)
        }

        val moodImage = holder.getView<ImageView>(R.id.mood_image)
        // The mood group shows only when id, name and file are all non-empty. If any one is
        // missing, the text and image are cleared and the group is hidden.
        if (StringHelper.isNotEmpty(item.moodId) && StringHelper.isNotEmpty(item.moodName) && StringHelper.isNotEmpty(
                item.moodFile
            )
        ) {
            holder.setVisible(R.id.mood_image_group, true)
            GlideHelper.loadCircleAvatar(moodImage, item.moodFile)
            holder.setText(R.id.mood_content, item.moodName)
        } else {
            holder.setText(R.id.mood_content, "")
            moodImage.setImageDrawable(null)
            holder.setVisible(R.id.mood_image_group, false)
        }

        val itemOnline = holder.getView<ShapeTextView>(R.id.item_online)
        // For managers, "Online" gives a green dot and "PushOnline" a gray one, and any other
        // value hides it. For everyone else the dot is always hidden.
        if (AppConfig.minePhoneIsManagerAccount()) {
            if (StringHelper.isNotEmpty(item.online) && item.online == "Online") {
                itemOnline.setBgColor(Color.parseColor("#00ff00"))
                itemOnline.setVisible()
            } else if (StringHelper.isNotEmpty(item.online) && item.online == "PushOnline") {
                itemOnline.setBgColor(AppHelper.getColors(R.color.textColorGray))
                itemOnline.setVisible()
            } else {
                // setInvisible keeps the dot's space, so the row layout does not shift.
                itemOnline.setInvisible()
            }
        } else {
            itemOnline.setInvisible()
        }

        // Age is written to both badges, and the sex check below decides which one is visible.
        holder.setText(R.id.item_girl, item.userAge)
        holder.setText(R.id.item_boy, item.userAge)
        // loginTime must follow the "yyyy-MM-dd HH:mm" pattern to be parsed into a timestamp for
        // the relative display.
        val startTime = TimeHelper.formatTimeToLong(item.loginTime, "yyyy-MM-dd HH:mm")
        holder.setText(R.id.item_time, TimeHelper.getShowTime(startTime))

        // Only the exact literal "男" shows item_boy. An empty value or any other value falls
        // through to item_girl.
        if (StringHelper.isNotEmpty(item.userSex) && item.userSex == "男") {
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        } else {
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }
        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        // Cleared before loading, so a recycled view does not show the previous user's avatar
        // while the new one loads.
        itemAvatar.setImageDrawable(null)

        // Two fixed default-avatar URLs are swapped for bundled mipmaps instead of being fetched.
        // Every other value goes through AppConfig.getAvatarUrl.
        if (item.userHead == "https://cdn.example/common/icon_boy.png") {
            GlideHelper.loadCircleAvatar(itemAvatar, R.mipmap.icon_boy_avatar)
        } else if (item.userHead == "https://cdn.example/common/icon_girl.png") {
            GlideHelper.loadCircleAvatar(itemAvatar, R.mipmap.icon_girl_avatar)
        } else {
            GlideHelper.loadCircleAvatar(itemAvatar, AppConfig.getAvatarUrl(item.userHead))
        }

        // "2" and "3" produce the same label. Any other value, including null, hides the view and
        // clears its text.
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

        val itemChat = holder.getView<ShapeTextView>(R.id.item_chat)
        // Because this button has its own click listener, a tap on it goes to setOnItemClick and
        // does not reach the row handler below.
        itemChat.setOnClickListener { listener?.setOnItemClick(item) }

        holder.itemView.setOnClickListener { listener?.setOnToHomeClick(item) }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: FateExpress)
        fun setOnToHomeClick(item: FateExpress)
    }
}
