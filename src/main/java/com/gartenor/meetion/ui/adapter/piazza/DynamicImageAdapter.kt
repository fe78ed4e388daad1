/*
 * Binds one media string per grid cell as a square image with corner radius 6. Strings starting
 * with "http" load as a video frame with a play icon if they end in ".mp4", as an animated GIF if
 * they end in ".gif" in any letter case, and otherwise as a still image through AppConfig.getImage
 * with 350. Other strings, such as blank padding cells, are cleared. A tap on a loaded cell
 * reports its position and a copy of the whole list, while a tap on any other cell calls
 * setOnItemOtherClick.
 */
package com.gartenor.meetion.ui.adapter.piazza

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.helper.GlideHelper
import java.util.Locale

class DynamicImageAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_image, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, list: ArrayList<String>)
        fun setOnItemOtherClick()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val image: SquareImageView = holder.getView(R.id.item_image)

        if (StringHelper.isNotEmpty(item) && item.startsWith("http")) {
            if (item.endsWith(".mp4")) {
                holder.setVisible(R.id.item_image_play, true)
                GlideHelper.loadVideoImage(image, item, 6)
            } else {
                holder.setVisible(R.id.item_image_play, false)
                if (item.uppercase(Locale.ROOT).endsWith(".GIF")) {
                    GlideHelper.loadGif(image, item, 6)
                } else {
                    GlideHelper.loadWithRoundCorner(image, AppConfig.getImage(item, 350), 6)
                }
            }
            holder.itemView.setOnClickListener {
                // A new copy of data is sent, so the receiver can remove entries without changing
                // this adapter's list.
                listener?.setOnItemClick(holder.absoluteAdapterPosition, ArrayList(data))
            }
        } else {
            image.setImageDrawable(null)
            holder.setVisible(R.id.item_image_play, false)
            holder.itemView.setOnClickListener {
                listener?.setOnItemOtherClick()
            }
        }
    }
}
