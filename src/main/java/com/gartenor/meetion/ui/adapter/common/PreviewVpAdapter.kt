/*
 * Shows pager pages for uploaded images, picking a loader by the item's url prefix ("http" or
 * "file") or, failing both, by a "/storage/" prefix on its local path. GIFs are handed to the GIF
 * loader with the whole item. Other images are decoded to a bitmap and sized by initShowBitmap.
 * The PhotoView is tagged with the bound item, so a bitmap that arrives after the view was rebound
 * to another item is discarded. Items matching no prefix display nothing but still forward taps.
 */
package com.gartenor.meetion.ui.adapter.common

import android.graphics.Bitmap
import android.net.Uri
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.luck.picture.lib.photoview.PhotoView
import com.orhanobut.logger.Logger
import java.io.File
import java.util.Locale
import kotlin.math.max

class PreviewVpAdapter(list: ArrayList<ModelResponse.UploadImage>):
    BaseQuickAdapter<ModelResponse.UploadImage, BaseViewHolder>(R.layout.item_image_preview, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.UploadImage) {
        val photoView = holder.getView<PhotoView>(R.id.photoView)

        Logger.d(item)
        // The tag must be set before loading starts, because each callback compares it with its
        // own item using ==.
        photoView.setTag(R.id.photoView, item)
        if (item.url.startsWith("http")) {
            if (item.url.uppercase(Locale.ROOT).endsWith(".GIF")) {
                GlideHelper.loadGif(item, photoView)
            } else {
                // For remote urls the whole item is passed to the loader, while the branches below
                // pass only a parsed Uri or a File.
                GlideHelper.loadBitmap(item, object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap) {
                        if (photoView.getTag(R.id.photoView) == item) initShowBitmap(holder, bitmap)
                    }
                })
            }
        } else if (item.url.startsWith("file")) {
            if (item.url.uppercase(Locale.ROOT).endsWith(".GIF")) {
                GlideHelper.loadGif(item, photoView)
            } else {
                GlideHelper.loadBitmap(Uri.parse(item.url), object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap) {
                        if (photoView.getTag(R.id.photoView) == item) initShowBitmap(holder, bitmap)
                    }
                })
            }
        } else if (item.path.startsWith("/storage/")) {
            if (item.path.uppercase(Locale.ROOT).endsWith(".GIF")) {
                GlideHelper.loadGif(item, photoView)
            } else {
                GlideHelper.loadBitmap(File(item.path), object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap) {
                        if (photoView.getTag(R.id.photoView) == item) initShowBitmap(holder, bitmap)
                    }
                })
            }
        }

        // The tap position is read when the tap happens, so it follows later inserts or removals.
        holder.getView<PhotoView>(R.id.photoView).setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }

    /**
     * Gives the photo and its container the screen width and a height equal to the larger of the
     * screen height and the width-scaled image height, plus the status bar. On a 1080x2340 screen,
     * a 720x1440 bitmap scales by 1.5 to 2160, so 2340 plus the status bar is used. A 400x1600
     * bitmap scales by 2.7 to 4320, which is larger and is used. A null bitmap is ignored.
     */
    private fun initShowBitmap(holder: BaseViewHolder, bitmap: Bitmap?) {
        val photoView = holder.getView<PhotoView>(R.id.photoView)
        val relativeLayout = holder.getView<RelativeLayout>(R.id.relativeLayout)

        if (bitmap != null) {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            val screenWidth = AppHelper.widthPixels
            val screenHeight = AppHelper.heightPixels

            val photoParams = photoView.layoutParams
            photoParams.width = screenWidth
            // height scaled to fill the screen width, never below the screen height
            val bitmapShowHeight = (bitmapHeight.toDouble() * (screenWidth.toDouble() / bitmapWidth)).toInt()
            photoParams.height = max(screenHeight, bitmapShowHeight) + AppHelper.statusBarHeight
            photoView.layoutParams = photoParams
            photoView.setImageBitmap(bitmap)

            val layoutParams = relativeLayout.layoutParams
            layoutParams.width = screenWidth
            layoutParams.height = max(screenHeight, bitmapShowHeight) + AppHelper.statusBarHeight
            relativeLayout.layoutParams = layoutParams
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.UploadImage)
    }

}
