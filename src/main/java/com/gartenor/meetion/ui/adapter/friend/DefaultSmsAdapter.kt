/*
 * Lists preset message texts, and each row offers two buttons that pass the same text to the
 * listener: itemBtn1 calls setCopyToClipboardClick and itemBtn2 calls setOnItemClick. No position
 * is passed, so the listener works only with the string. Clicks do nothing until a listener is
 * set.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class DefaultSmsAdapter(list: ArrayList<ModelResponse.DefaultSmsInfo>) :
    BaseQuickAdapter<ModelResponse.DefaultSmsInfo, BaseViewHolder>(R.layout.item_default_sms, list) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
        fun setCopyToClipboardClick(content: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.DefaultSmsInfo) {
        holder.setText(R.id.item_content, item.content)

        val save = holder.getView<TextView>(R.id.itemBtn1)
        save.setOnClickListener {
            listener?.setCopyToClipboardClick(item.content)
        }
        val use = holder.getView<TextView>(R.id.itemBtn2)
        use.setOnClickListener {
            listener?.setOnItemClick(item.content)
        }
    }
}
