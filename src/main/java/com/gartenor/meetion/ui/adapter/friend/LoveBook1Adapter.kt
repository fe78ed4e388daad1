/*
 * Shows each script search result as a single text chip with its search name. A tap on the chip
 * itself, not on the surrounding row, is reported to the listener set through
 * setOnItemClickListener; before one is set, taps are ignored.
 */
package com.gartenor.meetion.ui.adapter.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class LoveBook1Adapter(list: ArrayList<ModelResponse.ScriptSearchInfo>) :
    BaseQuickAdapter<ModelResponse.ScriptSearchInfo,
            BaseViewHolder>(R.layout.item_love_book1, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.ScriptSearchInfo)
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ScriptSearchInfo) {
        // The same view is looked up again for the click listener below, so the text and the tap
        // target are always the same chip.
        holder.getView<ShapeTextView>(R.id.item_content).text = item.searchName
        //设置点击事件
        holder.getView<ShapeTextView>(R.id.item_content).setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }
}
