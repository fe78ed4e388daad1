/*
 * Binds each today-accost entry to a row showing its name, an avatar and a red or gray check mark.
 * A tap on the row flips that entry's status between 1 and 0. The status is stored on the list
 * item itself, so a tap changes the caller's list and a full rebind redraws the mark.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class TodayAccostAdapter(list: ArrayList<ModelResponse.TodayAccostInfo>) :
    BaseQuickAdapter<ModelResponse.TodayAccostInfo, BaseViewHolder>(R.layout.item_today_accost, list) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.TodayAccostInfo) {
        holder.setText(R.id.item_name, item.userName)
        // 更新图片
        val imageUrl = item.userHead
        val imageView = holder.getView<SquareImageView>(R.id.item_image)
        // Two known default-avatar URLs are swapped for bundled corner icons, so they are never
        // fetched. Any other non-empty URL is loaded through Glide.
        if (StringHelper.isNotEmpty(imageUrl)) {
            if (imageUrl == "https://media.example/meetion/common/icon_boy.png") {
                imageView.setImageResource(R.mipmap.icon_default_boy_corner)
            } else if (imageUrl == "https://media.example/meetion/common/icon_girl.png") {
                imageView.setImageResource(R.mipmap.icon_default_girl_corner)
            } else {
                GlideHelper.loadImage(imageView, imageUrl)
            }
        } else {
            val userSex = item.userSex
            // With no image URL, the sex field decides: only the exact male value picks the boy
            // icon, and any other or empty value gets the girl icon.
            if (StringHelper.isNotEmpty(userSex)) {
                if (userSex == "男") {
                    imageView.setImageResource(R.mipmap.icon_default_boy_corner)
                } else {
                    imageView.setImageResource(R.mipmap.icon_default_girl_corner)
                }
            } else {
                imageView.setImageResource(R.mipmap.icon_default_girl_corner)
            }
        }
        val imageStatus = holder.getView<ImageView>(R.id.item_status)
        if (item.status == 1) {
            imageStatus.setImageResource(R.mipmap.icon_check_red_small)
        } else {
            imageStatus.setImageResource(R.mipmap.icon_check_gray_small)
        }
        holder.itemView.setOnClickListener {
            // Any status other than 1, including 0 or an unexpected code, becomes 1, and 1 becomes
            // 0.
            item.status = if (item.status == 1) {
                0
            } else {
                1
            }
            notifyDataSetChanged()
        }
    }

}
