/*
 * Pages through image strings in a detail view and picks which GlideHelper.loadImage overload
 * receives each one from the string's prefix. Taps on the image are passed back with the tapped
 * position and string.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.GlideHelper
import java.io.File

class BoxImageDetailVpAdapter(
    list: ArrayList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_box_image_detail, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val item_image = holder.getView<ImageView>(R.id.item_image)
        // An http prefix goes in as a url string, file as a parsed Uri, and a bare /storage/ path
        // as a File. A string matching none of these prefixes loads nothing.
        if (item.startsWith("http")){//网络图片
            GlideHelper.loadImage(item_image, item)
        } else if (item.startsWith("file")){//本地图片
            GlideHelper.loadImage(item_image, Uri.parse(item))
        } else if (item.startsWith("/storage/")) {
            GlideHelper.loadImage(item_image, File(item))
        }
        //点击事件
        item_image.setOnClickListener {
            listener?.setOnItemClick(holder.adapterPosition, item)
        }
    }

    interface OnItemClickListener{

        fun setOnItemClick(position: Int, item: String)
    }
}
