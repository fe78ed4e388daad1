/*
 * Shows a grid of feedback image slots from a list of strings. The string "default_image" stands
 * for the add-image slot, and every other string is treated as a local file path. Taps are
 * forwarded to one OnItemClickListener set through setOnItemClickListener, and until one is set
 * every tap is ignored.
 */
package com.gartenor.meetion.ui.adapter.common

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import java.io.File

class FeedbackAdapter(list: ArrayList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_image, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.itemFeedback_image)
        val deleteView = holder.getView<ImageView>(R.id.itemFeedback_delete)

        // "default_image" marks the add-image placeholder slot
        if (item == "default_image") {
            deleteView.isVisible = false
            imageView.setImageResource(R.mipmap.icon_add_image)
        } else {
            deleteView.isVisible = true
            // Real entries are local file paths, drawn with corners rounded by 10 dp.
            GlideHelper.loadWithRoundCorner(imageView, File(item), AppHelper.dp2px(10))
        }

        // The placeholder check is repeated so the hidden delete button never reports the add
        // slot. The position is read when the tap happens, not when the row was bound.
        deleteView.setOnClickListener {
            if (listener != null && item != "default_image") {
                listener!!.setOnItemDeleteClick(holder.absoluteAdapterPosition, item)
            }
        }

        imageView.setOnClickListener {
            // One image tap either asks to enlarge a real image or, on the placeholder, to add a
            // new one.
            if (listener != null) {if (item != "default_image") {
                listener!!.setOnItemShowBigClick(item)
             } else {
                listener!!.setOnItemAddClick()
            }
         }
        }
    }

    interface OnItemClickListener {

        fun setOnItemDeleteClick(position: Int, item: String)

        fun setOnItemAddClick()

        fun setOnItemShowBigClick(item: String)

    }

}
