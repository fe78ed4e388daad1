/*
 * Shows an invite ranking in which each row's rank comes from the item's index in the adapter
 * data. The top three indices get medal images. Every row gets a 1-based rank number, a circular
 * avatar, the user name and the summed diamonds.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class InviteRankAdapter(list: ArrayList<ModelResponse.InviteRankInfo>) : BaseQuickAdapter<ModelResponse.InviteRankInfo, BaseViewHolder>(R.layout.item_invite_rank, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.InviteRankInfo) {
        // indexOf matches by equality, so items that are equal all get the index of the first
        // match.
        val indexOf = data.indexOf(item) // 当前数据所在的索引
        when (indexOf) {
            0 -> holder.setImageResource(R.id.item_sort_image, R.mipmap.icon_sort_1)
            1 -> holder.setImageResource(R.id.item_sort_image, R.mipmap.icon_sort_2)
            2 -> holder.setImageResource(R.id.item_sort_image, R.mipmap.icon_sort_3)
            else -> holder.setImageDrawable(R.id.item_sort_image, null)
        }
        // Index 0 shows "1" with icon_sort_1. Index 5 shows "6", and its image is cleared so a
        // recycled row keeps no medal.
        holder.setText(R.id.item_sort, "${indexOf + 1}")

        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(itemAvatar, AppConfig.getAvatarUrl(item.userHead))

        holder.setText(R.id.item_nickname, item.userName)
        holder.setText(R.id.item_diamond, item.sumDiamond)
    }
}
