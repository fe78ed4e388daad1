/*
 * Shows each image URL of a list in the RatioImageView of an item_love_book_image_detail row,
 * choosing GIF loading when the URL ends in ".gif" in any letter case and plain image loading
 * otherwise. initShowBitmap holds separate sizing logic that stretches both the image and its
 * container to screen width and to a height of at least the screen height plus the status bar.
 * setOnItemClickListener stores a listener for position-based taps.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.image.RatioImageView
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.orhanobut.logger.Logger
import java.util.Locale
import kotlin.math.max

class LoveBookDetailImageAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_love_book_image_detail,
        list
    ) {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<RatioImageView>(R.id.imageView)
        // Every bind logs the URL at debug level through Logger.
        Logger.d(item)
        // Locale.ROOT keeps the upper-casing independent of the device language; "a.Gif" becomes
        // "A.GIF" and matches, while "a.gif?x=1" does not end with ".GIF" and goes to loadImage.
        when (item.uppercase(Locale.ROOT).endsWith(".GIF")) {
            true -> GlideHelper.loadGif(imageView, item)
            else -> GlideHelper.loadImage(imageView, item)
        }
    }

    /**
     * If the bitmap is null, nothing is changed; otherwise the image and container both get the
     * same computed size.
     */
    private fun initShowBitmap(
        holder: BaseViewHolder,
        bitmap: Bitmap?,
    ) {
        val imageView = holder.getView<RatioImageView>(R.id.imageView)
        val container: RelativeLayout = holder.getView(R.id.item_container)
        if (bitmap != null) {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            val screenWidth: Int = AppHelper.widthPixels
            val screenHeight: Int = AppHelper.heightPixels
            val lp: ViewGroup.LayoutParams = imageView.layoutParams
            lp.width = screenWidth
            // Despite its name, this is the image height at screen width: 1080 px wide with a
            // 540x1200 bitmap gives 1080/540*1200 = 2400; against a 2340 px screen the max is
            // 2400, plus the status bar height.
            val width =
                (screenWidth / bitmapWidth.toDouble() * bitmapHeight).toInt()
            lp.height = (max(screenHeight, width) + AppHelper.statusBarHeight)
            imageView.layoutParams = lp
            imageView.setImageBitmap(bitmap)

            // Sized identically to the image so the container neither clips nor pads it.
            val lp1 = container.layoutParams
            lp1.width = screenWidth
            lp1.height = (max(screenHeight, width) + AppHelper.statusBarHeight)
            container.layoutParams = lp1
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: String)
    }
}
