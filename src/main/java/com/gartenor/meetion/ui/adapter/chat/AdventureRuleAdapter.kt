/*
 * Binds AdventureInfo rows, showing the content and two numbers. The second number and its
 * left-hand companion view appear only when point2 falls within 2 to 12.
 */
package com.gartenor.meetion.ui.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse.AdventureInfo

class AdventureRuleAdapter(list: ArrayList<AdventureInfo>) :
    BaseQuickAdapter<AdventureInfo, BaseViewHolder>(R.layout.item_adventure, list) {


    override fun convert(holder: BaseViewHolder, item: AdventureInfo) {
        holder.setText(R.id.item_content, item.content)
        holder.setText(R.id.item_number1, item.point1.toString())
        holder.setText(R.id.item_number2, item.point2.toString())
        // Both bounds are inclusive: a point2 of 2 or 12 shows the pair, while 1 or 13 hides it.
        // The text is set either way; only visibility changes.
        if (item.point2 >= 2 && item.point2 <= 12) {
            holder.setVisible(R.id.item_number2, true)
            holder.setVisible(R.id.item_number2_left, true)
        } else {
            holder.setVisible(R.id.item_number2, false)
            holder.setVisible(R.id.item_number2_left, false)
        }
    }
}
