/*
 * Shows report reasons as tappable labels, styled from each item's status field. A tap rewrites
 * the statuses across the whole list so only the tapped row is marked, rebinds every row, then
 * hands the tapped item to the registered listener.
 */
package com.gartenor.meetion.ui.adapter.common

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper

class ReportTypeAdapter(
    list: ArrayList<ModelResponse.ReportList>
) : BaseQuickAdapter<ModelResponse.ReportList, BaseViewHolder>(R.layout.item_report_type, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ReportList) {
        val itemReportStv = holder.getView<ShapeTextView>(R.id.itemReportStv)
        itemReportStv.text = item.name
        // Status 0 draws the unselected outlined label, and any other value draws the filled blue
        // selected style.
        if (item.status == 0) {
            itemReportStv.setStrokeColor(Color.BLACK, AppHelper.dp2px(1))
            itemReportStv.setBgColor(Color.WHITE)
            itemReportStv.setTextColor(Color.BLACK)
        } else {
            itemReportStv.setStrokeColor(
                AppHelper.getColors(R.color.textColorBlue),
                AppHelper.dp2px(1)
            )
            itemReportStv.setBgColor(AppHelper.getColors(R.color.textColorBlue))
            itemReportStv.setTextColor(Color.WHITE)
        }
        itemReportStv.setOnClickListener {
            // Clearing every status first keeps the choice single: tapping the second of three
            // rows leaves statuses 0, 1, 0.
            data.forEach { it.status = 0 }
            data[holder.absoluteAdapterPosition].status = 1
            notifyDataSetChanged()
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.ReportList)
    }
}
