/*
 * Shows a grid of gifts with each gift's price in diamonds, its name and its picture. Selection
 * lives in each gift's status field: 0 draws a 1dp white border, and any other value draws a 3dp
 * accent border on the same background. A tap clears status on every gift, marks the tapped one,
 * redraws all rows and then reports that gift to the listener, which leaves exactly one gift
 * selected.
 */
package com.gartenor.meetion.ui.adapter.piazza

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

/**
 * 礼物
 */
class GiftAdapter(list: ArrayList<ModelResponse.Gift>) :
    BaseQuickAdapter<ModelResponse.Gift, BaseViewHolder>(R.layout.item_gift, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.Gift) {
        holder.setText(R.id.item_gold, "${item.goldNums}钻石")
        holder.setText(R.id.item_gift_name, item.gift)

        val image = holder.getView<SquareImageView>(R.id.item_gift)
        if (StringHelper.isNotEmpty(item.giftFile)) {
            // Pictures are drawn with 10dp rounded corners, and nothing is loaded when giftFile is
            // empty.
            GlideHelper.loadWithRoundCorner(image, item.giftFile, AppHelper.dp2px(10))
        }

        val group = holder.getView<ShapeRelativeLayout>(R.id.item_group)
        if (item.status == 0) {
            //没选中
            group.setBgColor(Color.parseColor("#45474E"))
            group.setStrokeColor(Color.WHITE, AppHelper.dp2px(1.0F))
        } else {
            //选中
            group.setBgColor(Color.parseColor("#45474E"))
            group.setStrokeColor(Color.parseColor("#2FDAFF"), AppHelper.dp2px(3.0F))
        }

        holder.itemView.setOnClickListener {
            data.forEach {
                it.status = 0
            }
            // Status changes before the full refresh so the redraw shows the new selection; the
            // listener is only called after that.
            item.status = 1
            notifyDataSetChanged()
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.Gift)
    }
}
