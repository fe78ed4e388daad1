/*
 * Renders the account list. Each row shows a shortened name with the phone and role tags, the user
 * ID, a send count, a send time, an unread dot and a round avatar. Taps on the row and on the ID
 * copy button go to an optional listener set through setOnItemClickListener, and with no listener
 * set those taps do nothing.
 */
package com.gartenor.meetion.ui.adapter.manager

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class AccountAdapter(list: ArrayList<ModelResponse.AccountInfo>) :
    BaseQuickAdapter<ModelResponse.AccountInfo, BaseViewHolder>(R.layout.item_more_account, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.AccountInfo) {
        val phone = item.phone
        var userName = item.userName
        // Names longer than six characters keep their first six and gain "..", so "Alexandria"
        // becomes "Alexan..". The phone is then appended in parentheses.
        if (StringHelper.isNotEmpty(userName) && userName.length > 6) {
            userName = userName.substring(0, 6) + ".."
        }
        var nameText = "$userName($phone)"
        // The first row is tagged as the main account, and the row whose userId matches the
        // current user in appViewModel is tagged as self. One row can carry both tags.
        if (holder.absoluteAdapterPosition == 0) {
            nameText += "(主号)"
        }
        if (item.userId == appViewModel.userId.value) {
            nameText += "(自己)"
        }
        holder.setText(R.id.item_userId, item.userId)
        holder.getView<ShapeTextView>(R.id.item_userId_copy).setOnClickListener {
            listener?.setOnUidClick(item)
        }
        holder.setText(R.id.item_name, "$nameText")
        holder.setText(R.id.item_content, if (null == item.snedPeoNums) "人数: 0 " else "人数: ${item.snedPeoNums}")
        if (StringHelper.isNotEmpty(item.sendTimes)) {
            val time = TimeHelper.getShowTime(TimeHelper.formatTimeToLong(item.sendTimes))
            // A time that renders as 1970-01-01, as an epoch-zero value would, is shown blank, the
            // same as a missing time.
            if (!time.contains("1970-01-01")) {
                holder.setText(R.id.item_time, time)
            } else {
                holder.setText(R.id.item_time, "")
            }
        } else {
            holder.setText(R.id.item_time, "")
        }
        // The dot is visible only when unread is exactly "0", and in every other case it is set
        // gone.
        if (StringHelper.isNotEmpty(item.unread) && item.unread == "0") {
            holder.setVisible(R.id.item_point, true)
        } else {
            holder.setGone(R.id.item_point, true)
        }
        val imageView = holder.getView<ImageView>(R.id.item_avatar)
        if (StringHelper.isNotEmpty(item.userHead)) {
            GlideHelper.loadCircleAvatar(imageView, AppConfig.getAvatarUrl(item.userHead))
        } else {
            GlideHelper.loadCircleAvatar(imageView, R.mipmap.icon_girl_avatar)
        }
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.AccountInfo)

        fun setOnUidClick(item: ModelResponse.AccountInfo)
    }

}
