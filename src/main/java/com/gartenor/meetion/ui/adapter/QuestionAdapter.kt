/*
 * Turns a list of RedPaperProblem items into a single-choice list, where status 1 marks the chosen
 * item and 0 an unchosen one. A tap rewrites status on the shared data list. It then calls the
 * registered listener and redraws every row, so each background matches the new state.
 */
package com.gartenor.meetion.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse.RedPaperProblem
import com.gartenor.meetion.helper.AppHelper

class QuestionAdapter(list: ArrayList<RedPaperProblem>) :
    BaseQuickAdapter<RedPaperProblem, BaseViewHolder>(R.layout.item_question, list) {

    /**
     * Optional callback. With none set, taps still change the selection.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: RedPaperProblem) {
        val itemContent = holder.getView<ShapeTextView>(R.id.item_content)
        itemContent.setText(item.name)
        // Only status 0 gets the white background; any other value, not just 1, gets the highlight
        // color.
        if (item.status == 0) {
            itemContent.setBgColor(AppHelper.getColors(R.color.textColorWhite))
        } else {
            itemContent.setBgColor(Color.parseColor("#F7D1D1"))
        }

        // Single choice: tapping the selected item clears it, otherwise only this item is selected
        itemContent.setOnClickListener {
            if (item.status == 1) {
                item.status = 0
            } else {
                data.forEach {
                    it.status = 0
                }
                // The list is cleared first, so exactly one entry ends with status 1.
                data[holder.absoluteAdapterPosition].status = 1
            }
            // Runs before notifyDataSetChanged, so the callback sees the updated statuses before
            // the rows are redrawn.
            listener?.setOnItemClick()
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick()
    }
}
