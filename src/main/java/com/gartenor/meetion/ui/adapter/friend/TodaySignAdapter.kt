/*
 * Supplies sign-in items to a list view: BaseQuickAdapter inflates item_today_sign for each row
 * and calls convert once per item.
 */
package com.gartenor.meetion.ui.adapter.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class TodaySignAdapter(list: ArrayList<ModelResponse.SignInfoItem>) :
    BaseQuickAdapter<ModelResponse.SignInfoItem, BaseViewHolder>(R.layout.item_today_sign, list) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.SignInfoItem) {
    }

}
