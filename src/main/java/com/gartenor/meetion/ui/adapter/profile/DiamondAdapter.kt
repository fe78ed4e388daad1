/*
 * Lays out diamond recharge packages as selectable cards showing the diamond count, an optional
 * discount title and the current price, plus a struck-through original price when the two prices
 * differ. Selection lives in each item's status field. A tap zeroes every status, sets 1 on the
 * tapped card and redraws all rows. Any non-zero status draws the card with the highlighted
 * background and stroke.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.weight.shape.ShapeLinearLayout
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper

class DiamondAdapter(list:ArrayList<ModelResponse.DiamondRechargeItem>):BaseQuickAdapter<
        ModelResponse.DiamondRechargeItem,BaseViewHolder>(R.layout.item_diamond,list){
    override fun convert(holder: BaseViewHolder, item: ModelResponse.DiamondRechargeItem) {
        val itemDiamond=holder.getView<TextView>(R.id.itemDiamond)
        // Counts longer than four characters drop to 26sp, e.g. "12000" is drawn at 26sp while
        // "6000" stays at 30sp.
        if(StringHelper.isNotEmpty(item.diamonds)&&item.diamonds.length>4){
            itemDiamond.textSize=26f
        }else{
            itemDiamond.textSize=30f
        }
        itemDiamond.text=item.diamonds

        // The title view is cleared as well as hidden when empty, so a recycled card never keeps
        // an older discount text.
        if(StringHelper.isNotEmpty(item.title)){
            holder.setText(R.id.itemDiscounts,item.title)
            holder.setVisible(R.id.itemDiscounts,true)
        }else{
            holder.setText(R.id.itemDiscounts,"")
            holder.setVisible(R.id.itemDiscounts,false)
        }

        // When price equals originalPrice only the current price shows. When they differ, or price
        // is empty, the original price line appears struck through, e.g. price "6" and original
        // "8" show ￥6 and 原价:8元.
        if(StringHelper.isNotEmpty(item.price)&&item.price==item.originalPrice){
            holder.setText(R.id.itemDiscountsPrice,"￥"+item.price)
            holder.setVisible(R.id.itemPrice,false)
        }else{
            holder.setText(R.id.itemDiscountsPrice,"￥"+item.price)
            val itemPrice=holder.getView<TextView>(R.id.itemPrice)
            itemPrice.text="原价:${item.originalPrice}元"
            itemPrice.paintFlags= Paint.STRIKE_THRU_TEXT_FLAG
            holder.setVisible(R.id.itemPrice,true)
        }


        // Highlighted and plain cards share a 1.5dp stroke width, so only the colors change
        // between states.
        val itemGroup= holder.getView<ShapeLinearLayout>(R.id.itemGroup)
        if(item.status!= 0){
            itemGroup.setBgColor(Color.parseColor("#FFEEF4"))
            itemGroup.setStrokeColor(Color.parseColor("#FF5894"),AppHelper.dp2px(1.5f))
        }else{
            itemGroup.setBgColor(Color.parseColor("#FFFFFE"))
            itemGroup.setStrokeColor(Color.parseColor("#BBBBBB"),AppHelper.dp2px(1.5f))
        }

        itemGroup.setOnClickListener {
            data.forEach {item->
                item.status=0
            }
            data[holder.absoluteAdapterPosition].status=1
            notifyDataSetChanged()
        }
    }
}
