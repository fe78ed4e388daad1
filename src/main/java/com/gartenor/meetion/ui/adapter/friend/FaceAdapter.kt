/*
 * Shows a grid of emoticon images, each loaded from item.file into a SquareImageView by
 * GlideHelper with a corner value of 10. Tapping an image passes its click-time adapter position
 * and the item to the one OnItemClickListener set through setOnItemClickListener. Until one is
 * set, taps do nothing.
 */
package com.gartenor.meetion.ui.adapter.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class FaceAdapter(list: ArrayList<ModelResponse.EmoticonPackInfo>) :
    BaseQuickAdapter<ModelResponse.EmoticonPackInfo, BaseViewHolder>(R.layout.item_love_book_face, list) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.EmoticonPackInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.EmoticonPackInfo) {
        val image = holder.getView<SquareImageView>(R.id.item_imageView)
        GlideHelper.loadWithRoundCorner(image, item.file, 10)
        image.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }
}
