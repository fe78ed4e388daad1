/*
 * Renders each suggested friend as a row with name, online dot, signature, avatar, a sex label
 * that also carries the age, and a chat button. Several parts change only for the manager account
 * reported by AppConfig: it alone sees the online dot and the suffix on virtual users. The chat
 * button and the rest of the row report to two separate listener methods, and both do nothing
 * until a listener is registered.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class FindFriendAdapter(list: ArrayList<ModelResponse.FindFriends>) :
    BaseQuickAdapter<ModelResponse.FindFriends,
            BaseViewHolder>(R.layout.item_find_friend, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnChatClick(item: ModelResponse.FindFriends)
        fun setOnToHomeClick(item: ModelResponse.FindFriends)
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.FindFriends) {
        // The divider is hidden only on the last row, so the list does not end with a line.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.item_line, true)
        } else {
            holder.setVisible(R.id.item_line, true)
        }
        // Virtual users (virtually == "1") get a name suffix only when the manager account is
        // viewing; everyone else sees the plain name.
        if (StringHelper.isNotEmpty(item.virtually) && item.virtually == "1" && AppConfig.minePhoneIsManagerAccount()) {
            holder.setText(R.id.item_name, item.userName+"(🌺)")
        } else {
            holder.setText(R.id.item_name, item.userName)
        }
        val onlineView = holder.getView<ShapeTextView>(R.id.item_online)
        // Green dot for "Online", gray for "PushOnline", and no dot for any other value.
        // setInvisible keeps the dot's space, so names stay aligned.
        if (AppConfig.minePhoneIsManagerAccount()) {
            if (StringHelper.isNotEmpty(item.online) && item.online == "Online") {
                onlineView.setBgColor(Color.parseColor("#00ff00"))
                onlineView.setVisible()
            } else if (StringHelper.isNotEmpty(item.online) && item.online == "PushOnline") {
                onlineView.setBgColor(AppHelper.getColors(R.color.textColorGray))
                onlineView.setVisible()
            } else {
                onlineView.setInvisible()
            }
        } else {
            onlineView.setInvisible()
        }
        val sView = holder.getView<TextView>(R.id.item_sign)
        // When the signature is empty or null, the text is cleared and a hint is shown instead.
        // Clearing it matters because the row's view may still hold a previous user's signature.
        if (item.userSign != null && !StringHelper.isEmpty(item.userSign)) {
            sView.text = item.userSign
        } else {
            sView.text = ""
            sView.hint = "Ta还没有添加交友宣言哦~"
        }
        val imageView = holder.getView<ImageView>(R.id.item_avatar)
        // Only absolute http(s) addresses that do not point to localhost are loaded remotely; any
        // other value falls back to the default avatar for the user's sex.
        if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http") && !item.userHead.startsWith("http://localhost")) {
            GlideHelper.loadCircleAvatar(imageView, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if (item.userSex == "男") {
                GlideHelper.loadCircleAvatar(imageView, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(imageView, R.mipmap.icon_girl_avatar)
            }
        }
        // Only the exact value "男" selects the boy label; any other value, including an empty one,
        // shows the girl label.
        if (item.userSex == "男") {
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        } else {
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }

        // Separators are stripped so the value matches the yyyyMMdd pattern; for example,
        // 1990-05-20 becomes 19900520.
        val birth = item.userBirth.replace("-", "")
            .replace("_", "")
        // If the value is not purely numeric after stripping, both labels show the fallback text
        // instead of an age.
        if (StringHelper.isLongNumber(birth)) {
            val longAge =
                System.currentTimeMillis() - TimeHelper.formatTimeToLong(birth, "yyyyMMdd")
            // Elapsed milliseconds are divided by a fixed 365-day year and truncated, with no
            // allowance for leap days; for example, 9,500 elapsed days gives 9500 / 365 = 26.03,
            // shown as 26.
            val age = longAge / (365 * 24 * 60 * 60 * 1000L)
            //这里设置两个，一个男，一个女
            holder.setText(R.id.item_boy, age.toString())
            holder.setText(R.id.item_girl, age.toString())
        } else {
            holder.setText(R.id.item_boy, "未知")
            holder.setText(R.id.item_girl, "未知")
        }
        // The chat button has its own click listener, so a tap on it reports a chat request rather
        // than a tap on the row.
        holder.getView<ShapeTextView>(R.id.item_chat).setOnClickListener {
            listener?.setOnChatClick(item)
        }
        holder.itemView.setOnClickListener {
            listener?.setOnToHomeClick(item)
        }
    }
}
