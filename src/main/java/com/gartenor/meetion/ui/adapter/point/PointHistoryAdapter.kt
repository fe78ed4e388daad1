/*
 * Binds point history rows with source text, time and the signed change in points.
 */
package com.gartenor.meetion.ui.adapter.point

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * 积分明细：来源、时间、积分（收入带 +）
 */
class PointHistoryAdapter(list: ArrayList<ModelResponse.PointInfo>) :
    BaseQuickAdapter<ModelResponse.PointInfo, BaseViewHolder>(R.layout.item_diamond_detail, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.PointInfo) {
        holder.setText(R.id.item_title, item.content)
        holder.setText(R.id.item_time, item.createTime)
        // Only positive values get a "+": 10 shows as "+10", while -20 and 0 show as "-20" and
        // "0".
        holder.setText(R.id.item_diamond, if (item.point > 0) "+${item.point}" else item.point.toString())
    }
}
