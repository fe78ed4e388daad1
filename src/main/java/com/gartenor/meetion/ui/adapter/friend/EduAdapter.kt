/*
 * Lists education options in the item_emotion row layout, showing educationName. A tapped row's
 * click-time position is reported to the OnItemClickListener that has been set.
 */
package com.gartenor.meetion.ui.adapter.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class EduAdapter(list: ArrayList<ModelResponse.Educations>) :
    BaseQuickAdapter<ModelResponse.Educations, BaseViewHolder>(R.layout.item_emotion, list) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.Educations) {
        holder.setText(R.id.item_content, item.educationName)

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition)
        }

        // The divider is hidden only on the row whose position equals the last data index, for
        // example position 4 of 5 items, so the list ends without a trailing line.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.item_line, true)
        } else {
            holder.setVisible(R.id.item_line, true)
        }
    }

}
