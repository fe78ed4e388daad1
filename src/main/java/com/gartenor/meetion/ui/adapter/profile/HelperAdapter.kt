/*
 * Renders help entries as collapsible rows: a title, an arrow and a content text taken from
 * helpListVo. The item's status field holds the expanded state. A tap updates the views and also
 * writes status, so a later rebind restores the same state.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class HelperAdapter(list: ArrayList<ModelResponse.HelpInfo>) : BaseQuickAdapter<ModelResponse.HelpInfo, BaseViewHolder>(R.layout.item_helper, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HelpInfo) {
        holder.setText(R.id.item_title, item.title)

        holder.setText(R.id.item_content, item.helpListVo.content)

        val itemTitleNext = holder.getView<ImageView>(R.id.item_title_next)

        // Any non-zero status counts as expanded with the arrow turned 90 degrees. Zero is
        // collapsed with the arrow at 0 degrees.
        if (item.status != 0) {
            holder.setVisible(R.id.item_content, true)
            itemTitleNext.rotation = 90f
        } else {
            holder.setGone(R.id.item_content, true)
            itemTitleNext.rotation = 0f
        }

        // Changes the views in place without notifying the adapter. Expanding always stores 1,
        // whatever non-zero value was there before.
        holder.itemView.setOnClickListener {
            if (item.status != 0) {
                item.status = 0
                holder.setGone(R.id.item_content, true)
                itemTitleNext.rotation = 0f
            } else {
                holder.setVisible(R.id.item_content, true)
                itemTitleNext.rotation = 90f
                item.status = 1
            }
        }
    }

}
