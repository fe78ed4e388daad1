/*
 * Shows a single-choice list of chat message price options, building each label from the diamond
 * price and level requirement and drawing the check icon from the state field. Tapping an option
 * whose optional field is "0" clears every option's state and marks only that one, so the
 * selection lives in the data list and callers read it back from state.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class ChatPayMessagePriceAdapter(list:ArrayList<ModelResponse.ListUserState>) :
    BaseQuickAdapter<ModelResponse.ListUserState,BaseViewHolder>(
        R.layout.item_chat_pay_message_price,list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ListUserState) {

        var desc=""
        if(item.optional=="0"){
            desc=""
        }else{
            // The "LV." prefix is stripped from the grade, e.g. grade "LV.3" gives the suffix
            // (魅力等级达到3可选).
            desc="(魅力等级达到"+item.grade.replace("LV.","")+"可选)"
        }

        var content=""
        // Only an option whose diamond is "0" and whose name is 免费 prints just 免费; any other
        // option shows the diamond count plus the suffix, e.g. "10钻石" when optional is "0".
        if(item.diamond=="0"&&item.name=="免费"){
            content="免费"
        }else{
            content=item.diamond+"钻石$desc"
        }
        holder.setText(R.id.item_content,content)

        // optional "1" draws gray text, and the click handler below ignores any optional value
        // other than "0".
        if(item.optional=="1"){
            holder.setTextColorRes(R.id.item_content,R.color.textColorGray)
        }else{
            holder.setTextColorRes(R.id.item_content,R.color.textColorBlack)
        }

        //0表示未选择
        if(StringHelper.isNotEmpty(item.state)&&item.state=="1"){
            holder.setImageResource(R.id.item_check,R.mipmap.icon_select_red)
        }else{
            holder.setImageResource(R.id.item_check,R.mipmap.icon_select_gray)
        }


        //设置点击效果
        holder.itemView.setOnClickListener {
            //这里只有等级为0的可以选
            if(item.optional=="0"){
                data.forEach {
                    it.state="0"
                }
                item.state="1"
                // notifyDataSetChanged rebinds every row, so the previously checked icon turns
                // gray.
                notifyDataSetChanged()
            }
        }
    }
}
