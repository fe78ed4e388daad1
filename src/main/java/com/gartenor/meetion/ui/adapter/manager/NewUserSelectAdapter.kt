/*
 * Binds each new-user row of a selectable list: avatar, name, join time, last login, a check mark,
 * an online badge and a sex/age tag. The check mark reads item.status. Tapping it flips that field
 * on the shared list item, redraws all rows and then calls setOnItemSelectClick with no arguments,
 * so the listener has to read the selection back from the list. Tapping elsewhere on the row
 * passes the item to setOnItemHomeClick, and each callback is skipped while no listener is set.
 */
package com.gartenor.meetion.ui.adapter.manager

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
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

/**
 * 新用户
 */
class NewUserSelectAdapter(list: ArrayList<ModelResponse.NewUserSelect>) : BaseQuickAdapter<ModelResponse.NewUserSelect, BaseViewHolder>(R.layout.item_new_user_info, list) {

    /**
     * Click handlers read this at tap time, so a listener set after rows were bound is still used.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Rows are recycled, so each branch below sets or clears every view it touches; otherwise the
     * previous item's text, badge or icon would stay on screen.
     */
    override fun convert(holder: BaseViewHolder, item: ModelResponse.NewUserSelect) {
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        if (StringHelper.isNotEmpty(item.userHead)) {
            GlideHelper.loadCircleAvatar(avatar, AppConfig.getAvatarUrl(item.userHead))
        } else {
            // An empty userHead falls back to the bundled default avatar instead of building a
            // URL.
            GlideHelper.loadCircleAvatar(avatar, R.mipmap.ic_defaut_avatar)
        }
        holder.setText(R.id.item_name, item.userName)
        holder.setText(R.id.item_time, TimeHelper.getShowTime(TimeHelper.formatTimeToLong(item.createTime)))
        if (StringHelper.isNotEmpty(item.loginTime)) {
            // 活跃时间（最后一次登录时间）
            holder.setText(R.id.item_last_time, "活跃:${TimeHelper.formatTime(TimeHelper.formatTimeToLong(item.loginTime), "MM-dd HH:mm:ss")}")
        } else {
            // Cleared explicitly so a recycled row does not keep another user's activity time.
            holder.setText(R.id.item_last_time, "")
        }
        // 选中
        if (item.status == "0") {
            // Only the exact string "0" shows unchecked; any other value, including an empty one,
            // shows checked.
            holder.setImageResource(R.id.item_status, R.mipmap.icon_un_check_gray)
        } else {
            holder.setImageResource(R.id.item_status, R.mipmap.icon_check_blue_new)
        }
        // 是否活跃
        val online = holder.getView<ShapeTextView>(R.id.item_online)
        // 活跃
        if (AppConfig.minePhoneIsManagerAccount()) {
            // 管理员账号
            if (StringHelper.isNotEmpty(item.online) && item.online == "Online") {
                // The badge appears only for a manager account: "Online" and "PushOnline" each get
                // their own background, and any other value makes it invisible, which keeps its
                // layout space.
                online.setBgColor(Color.parseColor("#00ff00"))
                online.setVisible()
            } else if (StringHelper.isNotEmpty(item.online) && item.online == "PushOnline") {
                // 离线
                online.setBgColor(AppHelper.getColors(R.color.textColorGray))
                online.setVisible()
            } else {
                // 不在线
                online.setInvisible()
            }
        } else {
            // 非管理员账号
            online.setInvisible()
        }
        // 点击条目
        holder.itemView.setOnClickListener {
            listener?.setOnItemHomeClick(item)
        }
        // 选中效果 - 0未选中 1选中
        holder.getView<ImageView>(R.id.item_status).setOnClickListener {
            // Toggle rule: "0" becomes "1", and any other value becomes "0".
            val str = if (item.status == "0") "1" else "0"
            item.status = str
            // Rebinds every row rather than just this one, so the icon picks up the new status
            // before the listener is called.
            this.notifyDataSetChanged()
            // 回调
            listener?.setOnItemSelectClick()
        }

        // 性别年龄标签
        val sexView = holder.getView<ShapeTextView>(R.id.item_sex)
        // 年龄
        var age: Long = 0
        if (StringHelper.isNotEmpty(item.userBirth)) {
            // Dashes and underscores are stripped, so "2000-01-15" becomes "20000115" for the
            // yyyyMMdd pattern; if the result is not numeric, age stays 0.
            var ageStr = item.userBirth.replace("-", "")
            ageStr = ageStr.replace("_", "")
            if (StringHelper.isLongNumber(ageStr)) {
                val birth = TimeHelper.formatTimeToLong(ageStr, "yyyyMMdd")
                val ageLong = System.currentTimeMillis() - birth
                // 一年的毫秒数
                val gapLong = 365L * 24 * 60 * 60 * 1000
                val result = ageLong / gapLong
                age = result
            }
        }
        // 性别
        when (item.userSex) {
            "男" -> {
                sexView.text = " $age"
                sexView.setBgColor(Color.parseColor("#3478F5"))
                sexView.setTextColor(Color.WHITE)
                sexView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(sexView.context, R.mipmap.icon_profile_boy), null, null, null)
            }
            "女" -> {
                sexView.text = " $age"
                sexView.setBgColor(Color.parseColor("#FF5B99"))
                sexView.setTextColor(Color.WHITE)
                sexView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(sexView.context, R.mipmap.icon_profile_girl), null, null, null)
            }
            else -> {
                // An unmatched or empty userSex gets a neutral style with a text label. The
                // drawable is cleared because a recycled row may still hold a sex icon.
                sexView.text = "  未知 ${age}岁"
                sexView.setBgColor(Color.parseColor("#F0F0F0"))
                sexView.setTextColor(Color.parseColor("#353535"))
                sexView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * Callbacks for the check mark and for the rest of the row.
     */
    interface OnItemClickListener {
        /**
         * 选择/取消选择 - 0未选中 1选中
         */
        fun setOnItemSelectClick()

        /**
         * 点击条目
         */
        fun setOnItemHomeClick(item: ModelResponse.NewUserSelect)
    }

}
