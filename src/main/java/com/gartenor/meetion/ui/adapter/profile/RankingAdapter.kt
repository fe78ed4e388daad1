/*
 * Binds ranking rows with a zero-padded rank number, the nickname, the avatar and the diamond
 * total. A row missing either userId or userName only hides its divider line, and the rest of its
 * views are left as they were.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse.RankingItem
import com.gartenor.meetion.helper.GlideHelper

/**
 * 排行榜
 */
class RankingAdapter(list: ArrayList<RankingItem>): BaseQuickAdapter<RankingItem, BaseViewHolder>(R.layout.item_ranking, list) {

    override fun convert(holder: BaseViewHolder, item: RankingItem) {
        if(StringHelper.isNotEmpty(item.userId) && StringHelper.isNotEmpty(item.userName)){
            // The condition holds only at position 1, so only the second row shows the title.
            // Position 0 and every later row hide it.
            if(holder.absoluteAdapterPosition <= 1 && holder.absoluteAdapterPosition != 0){
                holder.setVisible(R.id.item_title, true)
            }else {
                holder.setGone(R.id.item_title, true)
            }
            // Numbers below 10 get a leading zero, so 7 becomes "07" and 12 stays "12".
            if(item.assetsNums < 10) {
                holder.setText(R.id.item_sort, "0" + item.assetsNums)
            }else{
                holder.setText(R.id.item_sort, item.assetsNums.toString())
            }
            holder.setText(R.id.item_nickname, item.userName)
            val ivAvatar = holder.getView<ImageView>(R.id.item_avatar)
            // With an empty userHead no load is started, and the avatar view keeps whatever it
            // held.
            if(StringHelper.isNotEmpty(item.userHead)){
                GlideHelper.loadCircleAvatar(ivAvatar, AppConfig.getAvatarUrl(item.userHead))
            }
            holder.setText(R.id.item_diamond, item.sumDiamond)
            holder.setVisible(R.id.item_line, true)
        }else{
            // This is the only view touched for an incomplete row.
            holder.setGone(R.id.item_line, true)
        }
    }

}
