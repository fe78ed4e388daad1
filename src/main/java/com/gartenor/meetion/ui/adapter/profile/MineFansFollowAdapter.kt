/*
 * Binds fan or follow entries to rows with a nickname, an avatar, a sex badge carrying the age, an
 * auth label and a follow button whose text follows followState. The follow button and the whole
 * row report taps separately to one optional listener, passing both position and item, so the
 * screen decides what a follow tap does.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class MineFansFollowAdapter(list: ArrayList<ModelResponse.FansAndFollowInfo>) : BaseQuickAdapter<ModelResponse.FansAndFollowInfo, BaseViewHolder>(R.layout.item_fans_or_follow, list) {

    /**
     * Null until setOnItemClickListener is called, so taps do nothing before then.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.FansAndFollowInfo) {
        holder.setText(R.id.item_nickname, item.userName)

        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        // 头像
        if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")) {
            GlideHelper.loadCircleAvatar(itemAvatar, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if (item.userSex == "男") {
                GlideHelper.loadCircleAvatar(itemAvatar, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(itemAvatar, R.mipmap.icon_girl_avatar)
            }
        }

        // Exactly one badge is visible. Any userSex other than "男", including an empty one, shows
        // item_girl.
        if (item.userSex == "男") {
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        } else {
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }

        // "2" and "3" show the same label. Any other value hides the label and also clears its
        // text.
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

        // Strips "-" and "_" so that "1995-06-15" becomes "19950615", which is then parsed as
        // yyyyMMdd.
        val userBirth = item.userBirth.replace("-", "").replace("_", "")
        if (StringHelper.isLongNumber(userBirth)) {
            val formatTimeToLong = TimeHelper.formatTimeToLong(userBirth, "yyyyMMdd")
            // The elapsed milliseconds are divided by a 365-day year and truncated by Long
            // division, so about 29.6 years elapsed shows "29". Both badges get the text because
            // only one of them is visible.
            val calculationAge = (System.currentTimeMillis() - formatTimeToLong) / (365 * 24 * 60 * 60 * 1000L)
            holder.setText(R.id.item_boy, "$calculationAge")
            holder.setText(R.id.item_girl, "$calculationAge")
        } else {
            // A birth string that is not numeric shows the same placeholder in both badges.
            holder.setText(R.id.item_boy, "未知")
            holder.setText(R.id.item_girl, "未知")
        }

        // 关注状态 (0:关注 1:回关, 2:互关, 3:取消关注, 其他:已关注 )
        when (item.followState) {
            "0" -> holder.setText(R.id.item_btn, "关注")
            "1" -> holder.setText(R.id.item_btn, "回关")
            "2" -> holder.setText(R.id.item_btn, "互关")
            "3" -> holder.setText(R.id.item_btn, "取消关注")
            else -> {
                holder.setText(R.id.item_btn, "已关注")
            }
        }

        holder.getView<ShapeTextView>(R.id.item_btn).setOnClickListener {
            // The position is read at tap time, while the item is the one bound here.
            listener?.setOnFollowClick(holder.absoluteAdapterPosition, item)
        }

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }

    interface OnItemClickListener {
        fun setOnFollowClick(position: Int, item: ModelResponse.FansAndFollowInfo)

        fun setOnItemClick(position: Int, item: ModelResponse.FansAndFollowInfo)
    }

}
