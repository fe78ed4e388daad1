/*
 * Binds help list entries to item_helper_child rows with a title and content, and shows a divider
 * under every row except the last.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class HelperChildAdapter(list: ArrayList<ModelResponse.HelpListVo>) : BaseQuickAdapter<ModelResponse.HelpListVo, BaseViewHolder>(R.layout.item_helper_child, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HelpListVo) {
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_content, item.content)

        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.item_line, true)
        } else {
            // Restores the divider that a recycled holder may have had hidden when it was the last
            // row.
            holder.setVisible(R.id.item_line, true)
        }
    }

}
