/*
 * Binds each paid-gift entry to a cell showing its diamond amount, name and rounded-corner
 * picture, and outlines the cell by the entry's status. Taps on a whole row go to the one listener
 * stored through setOnItemClickListener, and until one is set they do nothing.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.weight.shape.ShapeRelativeLayout
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class PayGiftAdapter(list: ArrayList<ModelResponse.PayGiftInfo>) : BaseQuickAdapter<ModelResponse.PayGiftInfo, BaseViewHolder>(
    R.layout.item_pay_gift,list
) {
    /**
     * Read inside the click lambda rather than captured at bind time, so a listener set after rows
     * are bound still receives taps.
     */
    private var listener :OnItemClickListener?=null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener=listener
    }
    override fun convert(holder: BaseViewHolder, item: ModelResponse.PayGiftInfo) {
        holder.setText(R.id.item_gold,"${item.goldNums}钻石")
        holder.setText(R.id.item_gift_name,item.gift)
        val itemGift=holder.getView<SquareImageView>(R.id.item_gift)
        if (StringHelper.isNotEmpty(item.giftFile)){
            GlideHelper.loadWithRoundCorner(itemGift, item.giftFile, AppHelper.dp2px(10))
        }else{
            // Cleared, so a recycled holder does not keep the previous gift's picture.
            itemGift.setImageDrawable(null)
        }
        val itemGroup=holder.getView<ShapeRelativeLayout>(R.id.item_group)
        // The background is the same in both branches and only the stroke differs: a 1dp white
        // outline for status 0, and a thicker 2dp coloured outline for any other value.
        if (item.status==0){
            itemGroup.setBgColor(Color.parseColor("#45474E"))
            itemGroup.setStrokeColor(Color.WHITE,AppHelper.dp2px(1f))
        }else{
            itemGroup.setBgColor(Color.parseColor("#45474E"))
            itemGroup.setStrokeColor(Color.parseColor("#2FDAFF"),AppHelper.dp2px(2f))

        }
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(info: ModelResponse.PayGiftInfo)
    }
}
