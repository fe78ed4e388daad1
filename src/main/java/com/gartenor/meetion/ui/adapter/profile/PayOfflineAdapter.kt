/*
 * A single-choice list of offline options, where each row shows a name and a diamond amount. A
 * status of exactly 1 styles the row as selected, with a pink fill and a 1dp pink stroke. Any
 * other status gets a white fill and a 1dp gray stroke. A tap clears every status, marks the
 * tapped row and redraws the whole list, so after any tap exactly one row has status 1.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeRelativeLayout
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper

class PayOfflineAdapter(list: ArrayList<ModelResponse.OfflineUserStatus>): BaseQuickAdapter<ModelResponse.OfflineUserStatus, BaseViewHolder> (R.layout.item_ofline_user, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.OfflineUserStatus) {
        holder.setText(R.id.itemTime, item.name)
        holder.setText(R.id.itemDiamond, item.diamond)
        val sl = holder.getView<ShapeRelativeLayout>(R.id.item_group)
        if(item.status == 1){
            sl.setBgColor(Color.parseColor("#FFEEF4"))
            sl.setStrokeColor(Color.parseColor("#FF5894"), AppHelper.dp2px(1))
        }else{
            sl.setBgColor(AppHelper.getColors(R.color.textColorWhite))
            sl.setStrokeColor(Color.parseColor("#BBBBBB"), AppHelper.dp2px(1))
        }

        holder.itemView.setOnClickListener {
            // Resetting every item first keeps the selection single, even if several rows had
            // status 1 beforehand.
            for(s in data){
                s.status = 0
            }
            // The holder's adapter position is used directly as the index into data.
            data[holder.absoluteAdapterPosition].status = 1
            notifyDataSetChanged()
        }
    }

}
