/*
 * Binds one full-page image per string for a pager-style detail view, choosing a loader by the
 * string's prefix: "http", "file" or "/storage/". GIFs go straight into a square image view while
 * the scroll group is hidden. Other images are decoded to a bitmap asynchronously and handed to
 * initShowBitmap, which sizes the zoomable view to the screen width. A tag on the PhotoView
 * records which item it was last bound to, so a late bitmap is dropped if the view has since been
 * reused. Strings matching none of the prefixes load nothing but still get click handlers.
 */
package com.gartenor.meetion.ui.adapter.common

import android.graphics.Bitmap
import android.net.Uri
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.luck.picture.lib.photoview.PhotoView
import com.orhanobut.logger.Logger
import java.io.File
import java.util.Locale
import kotlin.math.max

class ImageDetailVpAdapter(list: ArrayList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_detail, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val photoView = holder.getView<PhotoView>(R.id.photoView)
        val imageView = holder.getView<SquareImageView>(R.id.imageView)
        val relativeLayout = holder.getView<RelativeLayout>(R.id.relativeLayout_container)
        val itemGroup = holder.getView<NestedScrollView>(R.id.item_group)

        Logger.d(item)
        // Must be set before the load starts, because each callback compares the tag with its own
        // item.
        photoView.setTag(R.id.photoView, item)
        if (item.startsWith("http")) {
            // The extension check ignores case, so "a.gif" and "a.GIF" both count as GIFs.
            if (item.uppercase(Locale.ROOT).endsWith(".GIF")) {
                itemGroup.setGone()
                imageView.setVisible()
                GlideHelper.loadGif(imageView, item)
            } else {
                itemGroup.setVisible()
                imageView.setGone()

                GlideHelper.loadBitmap(item, object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap) {
                        if (photoView.getTag(R.id.photoView) == item) initShowBitmap(holder, bitmap)
                    }
                })
            }
        } else if (item.startsWith("file")) {
            if (item.uppercase(Locale.ROOT).endsWith(".GIF")) {
                itemGroup.setGone()
                imageView.setVisible()
                GlideHelper.loadGif(imageView, item)
            } else {
                itemGroup.setVisible()
                imageView.setGone()

                // Here the string is parsed as a Uri, whereas "/storage/" paths below are wrapped
                // in a File.
                GlideHelper.loadBitmap(Uri.parse(item), object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap) {
                        if (photoView.getTag(R.id.photoView) == item) initShowBitmap(holder, bitmap)
                    }
                })
            }
        } else if (item.startsWith("/storage/")) {
            if (item.uppercase(Locale.ROOT).endsWith(".GIF")) {
                itemGroup.setGone()
                imageView.setVisible()
                GlideHelper.loadGif(imageView, item)
            } else {
                itemGroup.setVisible()
                imageView.setGone()

                GlideHelper.loadBitmap(File(item), object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap) {
                        if (photoView.getTag(R.id.photoView) == item) initShowBitmap(holder, bitmap)
                    }
                })
            }
        }

        // Both the container and the photo forward taps, with the position read at click time.
        relativeLayout.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
        photoView.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }

    /**
     * Widens the photo and its container to the screen width and sets both heights to the larger
     * of the scaled image height and the screen height, plus the status bar height. On a 1080x2340
     * screen, a 500x2000 bitmap scales by 2.16 to 4320, giving 4320 plus the status bar. A
     * 1000x500 bitmap scales to 540, so the screen height 2340 is used instead. A null bitmap
     * leaves the layout unchanged.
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
        fun setOnItemClick(position: Int, item: String)
    }

}
