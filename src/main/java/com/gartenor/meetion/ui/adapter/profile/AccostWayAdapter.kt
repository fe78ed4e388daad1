/*
 * Lists accost ways as rows showing each name, with a divider under every row except the last. A
 * tapped row's item goes to the single listener registered through setOnItemClickListener; with no
 * listener set, taps do nothing.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class AccostWayAdapter(list:ArrayList<ModelResponse.AccostWay>): BaseQuickAdapter<ModelResponse.AccostWay,BaseViewHolder>(
    R.layout.item_accost_way,list) {

    private var listener: OnItemClickListener?=null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener=listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.AccostWay) {
        holder.setText(R.id.item_title,item.name)
        // The divider is hidden only when absoluteAdapterPosition equals data.size-1, e.g. with 3
        // items only position 2 hides item_line.
        holder.setVisible(R.id.item_line,holder.absoluteAdapterPosition!=data.size-1)
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(item:ModelResponse.AccostWay )
    }
}
