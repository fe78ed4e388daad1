/*
 * Draws sign-in calendar cells. A signs value of "0" means the day is not signed: the cell shows
 * the "+" diamond reward, red "今" when the day is today, otherwise the gray 1-based day index, and
 * unsigned backgrounds. Any other value blanks both texts and uses signed backgrounds.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.TimeHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse.SignInfoItem
import com.gartenor.meetion.helper.AppHelper

/**
 * 签到
 */
class SignAdapter(list: ArrayList<SignInfoItem>): BaseQuickAdapter<SignInfoItem, BaseViewHolder>(R.layout.item_sign, list) {

    override fun convert(holder: BaseViewHolder, item: SignInfoItem) {
        val tvSign = holder.getView<TextView>(R.id.item_sign)
        val tvDate2 = holder.getView<TextView>(R.id.item_date)
        if(item.signs == "0"){
            tvSign.text = "+" + item.diamondsNum
            // Today is formatted as yyyy-MM-dd and compared to times as an exact string, so times
            // must use that same format to match.
            if(TimeHelper.formatTime(TimeHelper.getNowTime(), "yyyy-MM-dd") == item.times){
                tvDate2.text = "今"
                tvDate2.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            }else{
                tvDate2.setTextColor(AppHelper.getColors(R.color.textColorGray))
                // The day label comes from the position, not the item, so position 0 shows "1" and
                // position 6 shows "7".
                tvDate2.text = (holder.absoluteAdapterPosition + 1).toString()
            }
            tvSign.setBackgroundResource(R.mipmap.icon_profile_un_sign1)
            tvDate2.setBackgroundResource(R.mipmap.icon_profile_un_sign2)
        }else{
            tvSign.text = ""
            tvDate2.text = ""
            // The gray color is reset here because a recycled view may still carry the red "today"
            // color.
            tvDate2.setTextColor(AppHelper.getColors(R.color.textColorGray))
            tvSign.setBackgroundResource(R.mipmap.icon_profile_sign1)
            tvDate2.setBackgroundResource(R.mipmap.icon_profile_sign2)
        }
    }

}
