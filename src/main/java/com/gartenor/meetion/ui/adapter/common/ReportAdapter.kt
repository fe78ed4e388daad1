/*
 * Shows report reasons as selectable labels, where status 0 means unselected and any other value
 * means selected. Selected labels are filled blue with white text, and unselected ones are white
 * with a black 1 dp outline. Tapping a label clears every status, marks the entry at the tapped
 * position, redraws the whole list and then passes the tapped item to the listener if one is set.
 */
package com.gartenor.meetion.ui.adapter.common

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper

class ReportAdapter(list: ArrayList<ModelResponse.ReportReason>):
    BaseQuickAdapter<ModelResponse.ReportReason, BaseViewHolder>(R.layout.item_report_type, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ReportReason) {
        val stv = holder.getView<ShapeTextView>(R.id.itemReportStv)
        stv.text = item.name
        if(item.status == 0){
            stv.setStrokeColor(Color.BLACK, AppHelper.dp2px(1))
            stv.setBgColor(Color.WHITE)
            stv.setTextColor(Color.BLACK)
        }else{
            stv.setStrokeColor(AppHelper.getColors(R.color.textColorBlue), AppHelper.dp2px(1))
            stv.setBgColor(AppHelper.getColors(R.color.textColorBlue))
            stv.setTextColor(Color.WHITE)
        }

        stv.setOnClickListener {
            data.forEach {
                it.status = 0
            }
            // The entry is looked up by its current position rather than through the bound item.
            data[holder.absoluteAdapterPosition].status = 1
            notifyDataSetChanged()

            if(listener != null)listener!!.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.ReportReason)
    }

}
