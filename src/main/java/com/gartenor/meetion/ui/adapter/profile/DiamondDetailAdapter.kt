/*
 * Binds each diamond transaction record to a row of three text views, copying its title, time and
 * amount strings as given with no formatting, so any sign or unit must already be in the data.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class DiamondDetailAdapter(list:ArrayList<ModelResponse.DiamondDetailInfo>):BaseQuickAdapter<
        ModelResponse.DiamondDetailInfo,BaseViewHolder>(R.layout.item_diamond_detail,list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.DiamondDetailInfo) {

        holder.setText(R.id.item_title,item.title)
        holder.setText(R.id.item_time,item.times)
        holder.setText(R.id.item_diamond,item.nums)

    }
}
