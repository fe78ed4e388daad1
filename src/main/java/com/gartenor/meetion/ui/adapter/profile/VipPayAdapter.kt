/*
 * Binds VIP plan rows showing months, price, struck-through original price and discount, and keeps
 * a single selection through each item's status field. A nonzero status gets the dark highlighted
 * style and zero gets the light style. Tapping a row sets every status to 0, marks the tapped row
 * 1, and rebinds the whole list so only that row is highlighted.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeLinearLayout
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper

class VipPayAdapter(
    list: ArrayList<ModelResponse.ListCenter>,
): BaseQuickAdapter<ModelResponse.ListCenter, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
    R.layout.item_vip,
    list,) {
    
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ModelResponse.ListCenter) {
        holder.setText(R.id.itemMonth,"${item.month}个月")
        holder.setText(R.id.itemPrice,item.price)
        holder.setText(R.id.itemPriceAll,"原价${item.originalPrice}")
        holder.setText(R.id.itemDiscounts,"优惠${item.discount}元")
        val priceAll=holder.getView<TextView>(R.id.itemPriceAll)
        // OR-ing in the strike-through flag keeps the view's other paint flags; doing it on every
        // bind is harmless because setting the flag twice has no extra effect.
        priceAll.paintFlags = priceAll.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val group=holder.getView<ShapeLinearLayout>(R.id.itemGroup)
        // Every colour is set in both branches so a recycled row never keeps the previous row's
        // style.
        if (item.status!=0){
            holder.setTextColor(R.id.itemMonth, Color.parseColor("#FFE0B7"))
            holder.setTextColor(R.id.itemPrice, Color.parseColor("#FFE0B7"))
            holder.setTextColor(R.id.itemPrice_left, Color.parseColor("#FFE0B7"))
            holder.setTextColor(R.id.itemPriceAll, Color.parseColor("#B09C8B"))
            group.setBgColor(Color.parseColor("#3C3C53"))
            group.setStrokeColor(Color.parseColor("#3C3C53"), AppHelper.dp2px(1.5f))
        }else{
            holder.setTextColor(R.id.itemMonth, Color.parseColor("#3C3C53"))
            holder.setTextColor(R.id.itemPrice, Color.parseColor("#3C3C53"))
            holder.setTextColor(R.id.itemPrice_left, Color.parseColor("#3C3C53"))
            holder.setTextColor(R.id.itemPriceAll, Color.parseColor("#BBBBBB"))
            group.setBgColor(Color.parseColor("#FFFFFE"))
            group.setStrokeColor(Color.parseColor("#BBBBBB"), AppHelper.dp2px(1.5f))
        }
        group.setOnClickListener {
            // 先置位 再设置选择

            this.data.forEach {
                // Clearing all statuses first means at most one row is selected after the tap.
                it.status=0
            }

            // The position is read at tap time so the row currently at that position is the one
            // marked.
            this.data[holder.absoluteAdapterPosition].status=1

            // A full rebind is needed because the row that lost its selection also has to be
            // redrawn.
            notifyDataSetChanged()
        }
        
    }
}
