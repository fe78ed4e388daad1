/*
 * Binds each emotional-info entry to an item_emotion row that shows its name. The divider is
 * hidden on the last row, and a row tap is passed to an optional listener as a position.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class EmotionAdapter(list: ArrayList<ModelResponse.EmotionalInfo>) : BaseQuickAdapter<ModelResponse.EmotionalInfo, BaseViewHolder>(R.layout.item_emotion, list) {

    /**
     * Stays null until setOnItemClickListener is called, so taps are ignored until then.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.EmotionalInfo) {
        holder.setText(R.id.item_content, item.name)

        // The position is read when the row is tapped, not when it is bound.
        holder.itemView.setOnClickListener { listener?.setOnItemClick(holder.absoluteAdapterPosition) }

        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.item_line, true)
        } else {
            // Needed because a recycled row may arrive with its divider hidden from an earlier
            // bind as the last row.
            holder.setVisible(R.id.item_line, true)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int)
    }

}
