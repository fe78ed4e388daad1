/*
 * Binds each visitor record to a row. A row shows a date header when its day differs from the
 * previous row, plus the avatar, an auth badge, a gender tag holding an age, the visit time and
 * the visit count. Taps on a row go to an optional listener. The header check reads the adapter's
 * data list at the previous position, so the order of the list decides how rows are grouped under
 * dates.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse.VisitorInfo
import com.gartenor.meetion.helper.GlideHelper

/**
 * 我-谁看过我
 */
class MineVisitorAdapter(list: ArrayList<VisitorInfo>) : BaseQuickAdapter<VisitorInfo, BaseViewHolder>(R.layout.item_visitor, list) {

    interface OnItemClickListener {
        fun setOnItemClick(item: VisitorInfo)
    }

    private var listener: OnItemClickListener? = null
    public fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: VisitorInfo) {

        //时间格式化
        val createTime = item.createTime
        // Parses the full timestamp and reformats it to its yyyy-MM-dd day part, which is used
        // both as the header text and as the key for grouping.
        val time = TimeHelper.formatTimeToLong(createTime, "yyyy-MM-dd HH:mm:ss")
        val timeFormat = TimeHelper.formatTime(time, "yyyy-MM-dd")

        // The first row always shows the header. Every branch sets both visibility and text
        // because recycled holders keep their earlier state.
        if (holder.absoluteAdapterPosition == 0) {
            holder.setVisible(R.id.item_top_time, true)
            holder.setText(R.id.item_top_time, timeFormat)
        } else {
            // Compares against the previous item's raw createTime string. If that string contains
            // this row's day, both rows share a header, so this one is hidden.
            val lastTime = data[holder.absoluteAdapterPosition - 1].createTime
            if (lastTime.contains(timeFormat)) {
                holder.setGone(R.id.item_top_time, true)
                holder.setText(R.id.item_top_time, "")
            } else {
                holder.setVisible(R.id.item_top_time, true)
                holder.setText(R.id.item_top_time, timeFormat)
            }
        }

        val tvName = holder.getView<TextView>(R.id.item_nickname)
        val ivAvatar = holder.getView<ImageView>(R.id.item_avatar)

        tvName.text = item.userName
        // Only values starting with "http" are passed through AppConfig.getAvatarUrl. Empty or
        // other values fall back to a default icon chosen by userSex.
        if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")) {
            GlideHelper.loadCircleAvatar(ivAvatar, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if(item.userSex == "男") {
                GlideHelper.loadCircleAvatar(ivAvatar, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(ivAvatar, R.mipmap.icon_girl_avatar)
            }
        }

        //认证状态
        when(item.userAuth) {
            "1" -> {
                // The userAuth value "1" gives 真人认证, and "2" and "3" both give 实名认证. Any other
                // value, including empty, hides the badge.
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

        // Only the exact value "男" shows the boy tag. Every other value, including empty, shows
        // the girl tag.
        if(item.userSex == "男"){
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        }else{
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }
        // Strips '-' and '_' so a birth date in yyyy-MM-dd or yyyy_MM_dd form becomes plain
        // yyyyMMdd digits before the numeric check.
        val birth = item.userBirth.replace("-", "").replace("_", "")
        if(StringHelper.isLongNumber(birth)){
            val time = TimeHelper.formatTimeToLong(birth, "yyyyMMdd")
            // Counts elapsed time in whole 365-day years, and the integer division drops the
            // remainder. For example, 9,000 days elapsed gives 9000 / 365 = 24.
            val years = (System.currentTimeMillis() - time) / (1000L*60*60*24*365)
            holder.setText(R.id.item_boy, "$years")
            holder.setText(R.id.item_girl, "$years")
        }else{
            holder.setText(R.id.item_boy, "未知")
            holder.setText(R.id.item_girl, "未知")
        }

        //时间
        holder.setText(R.id.item_time, item.createTime)
        // An empty count is shown as "1次".
        if(StringHelper.isNotEmpty(item.counts)) {
            holder.setText(R.id.item_watch, "${item.counts}次")
        }else{
            holder.setText(R.id.item_watch, "1次")
        }

        // The listener is read when the click happens, so one registered after binding still
        // receives taps. With no listener, a tap does nothing.
        holder.itemView.setOnClickListener {
            listener?.let { listener->
                listener.setOnItemClick(item)
            }
        }
    }


}
