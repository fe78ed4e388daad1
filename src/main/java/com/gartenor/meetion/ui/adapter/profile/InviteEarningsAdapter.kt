/*
 * Fills each item_invite_earning row with the entry's title, time and diamond text as-is, with no
 * formatting or click handling.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class InviteEarningsAdapter(list: ArrayList<ModelResponse.InviteEarningsInfo>) : BaseQuickAdapter<ModelResponse.InviteEarningsInfo, BaseViewHolder>(R.layout.item_invite_earning, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.InviteEarningsInfo) {
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_time, item.times)
        holder.setText(R.id.item_diamond, item.diamond)
    }

}
