/*
 * Shows emoticon pack images with rounded corners as a single-choice list, where the item whose
 * status is "1" shows a marker. A tap rewrites the status of every item, redraws the whole list
 * and then reports the tapped position and item to the registered listener, if one is set.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class FaceDetailAdapter(list: ArrayList<ModelResponse.EmoticonPackInfo>) :
    BaseQuickAdapter<ModelResponse.EmoticonPackInfo, BaseViewHolder>(R.layout.item_face_detail, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.EmoticonPackInfo)
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.EmoticonPackInfo) {
        GlideHelper.loadWithRoundCorner(holder.getView<ImageView>(R.id.item_image), item.file, 10)
        // Only the exact value "1" shows the marker; an empty status or any other value hides the
        // marker and frees its space.
        if (StringHelper.isNotEmpty(item.status) && item.status == "1") {
            holder.setVisible(R.id.item_image_status, true)
        } else {
            holder.setGone(R.id.item_image_status, true)
        }
        holder.itemView.setOnClickListener {
            // Resetting every item first leaves at most one item marked after the tap, even if
            // several were marked before.
            for (item1 in data) {
                item1.status = "0"
            }
            item.status = "1"
            // The position is read before the refresh call, while the holder still reports it for
            // this item.
            val position = holder.absoluteAdapterPosition
            // A full redraw is needed so that the previously marked row, wherever it is, loses its
            // marker.
            notifyDataSetChanged()
            listener?.setOnItemClick(position, item)
        }
    }
}
