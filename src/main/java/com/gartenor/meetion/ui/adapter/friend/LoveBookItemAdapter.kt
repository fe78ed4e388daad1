/*
 * Lists script entries as rows showing each name, forwarding taps on the name view to the listener
 * stored by setOnItemClickListener.
 */
package com.gartenor.meetion.ui.adapter.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class LoveBookItemAdapter(list: ArrayList<ModelResponse.ScriptInfo>) :
    BaseQuickAdapter<ModelResponse.ScriptInfo, BaseViewHolder>(
        R.layout.item_love_book1, list
    ) {
    private var listener: OnItemClickListener? = null


    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ScriptInfo) {
        val content = holder.getView<ShapeTextView>(R.id.item_content)
        content.text = item.name
        // Only the item_content view is clickable, not the whole row; with no listener set, the
        // tap does nothing.
        content.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(info: ModelResponse.ScriptInfo)
    }
}
