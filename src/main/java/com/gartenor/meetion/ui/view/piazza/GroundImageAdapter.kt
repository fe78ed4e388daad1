/*
 * Binds each path string in the list to a square image cell with rounded corners. Video and GIF
 * paths are loaded as given, while other paths are first turned into a thumbnail path by
 * AppConfig. A tap on a cell passes its current adapter position and the original path to the
 * optional listener.
 */
package com.gartenor.meetion.ui.view.piazza

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

/**
 * 广场发布图片展示
 */
class GroundImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ground_image, data) {

    override fun convert(holder: BaseViewHolder, item: String) {

        // The case-insensitive suffix check means "clip.Mp4" or "a.gif" are used unchanged, while
        // "photo.jpg" goes through getThumbnailImage.
        val pathImageCode =
            if (item.uppercase().endsWith(".MP4") || item.uppercase().endsWith(".GIF")) {
                item
            } else {
                AppConfig.getThumbnailImage(item)
            }
        val itemGroundImage = holder.getView<SquareImageView>(R.id.itemGroundImage)
        if (StringHelper.isNotEmpty(pathImageCode))
            // The corner radius is 10 dp converted to pixels for the current screen.
            GlideHelper.loadWithRoundCorner(itemGroundImage, pathImageCode, AppHelper.dp2px(10))
        else
            // default placeholder image
            GlideHelper.loadWithRoundCorner(itemGroundImage, 2131755209, AppHelper.dp2px(10))
        itemGroundImage.setOnClickListener {
            // Sends the original item rather than the thumbnail path, and reads the position at
            // tap time so that it reflects later list changes.
            listener?.setOnItemClick(holder.adapterPosition, item)
        }
    }

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: String)
    }

}
