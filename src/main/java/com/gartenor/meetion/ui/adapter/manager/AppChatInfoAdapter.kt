/*
 * Shows one row of daily app chat statistics per result entry: a formatted date, then eight
 * counters written directly into item_text1 to item_text8 in a fixed order.
 */
package com.gartenor.meetion.ui.adapter.manager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.entity.AppInfoEntity

class AppChatInfoAdapter(list: MutableList<AppInfoEntity.ResultDTO>) :
    BaseQuickAdapter<AppInfoEntity.ResultDTO, BaseViewHolder>(R.layout.item_app_chat_info, list) {
    override fun convert(holder: BaseViewHolder, item: AppInfoEntity.ResultDTO) {
        var date = item.date
        // Only an eight-character date is split as four, two and two characters, so "12345678"
        // becomes "1234年56月78日". Any other length, or an empty value, is shown unchanged.
        if (StringHelper.isNotEmpty(date) && date.length == 8) {
            val year = date.substring(0, 4)
            val month = date.substring(4, 6)
            val day = date.substring(6)
            date = "${year}年${month}月${day}日"
            holder.setText(R.id.item_time, date)
        } else {
            holder.setText(R.id.item_time, date)
        }
        holder.setText(R.id.item_text1, item.registUserNumTotal)
        holder.setText(R.id.item_text2, item.activeUserNum)
        holder.setText(R.id.item_text3, item.registUserNumOneDay)
        holder.setText(R.id.item_text4, item.loginUserNum)
        holder.setText(R.id.item_text5, item.loginTimes)
        holder.setText(R.id.item_text6, item.maxOnlineNum)
        holder.setText(R.id.item_text7, item.c2CSendMsgUserNum)
        holder.setText(R.id.item_text8, item.c2CUpMsgNum)
    }

}
