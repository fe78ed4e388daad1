/*
 * Binds each love-book entry to an item_love_book row that shows its content text, a thumbs
 * counter and an optional picture. The thumbs counter's colour and icon follow the entry's thumbs
 * state. Taps on the thumbs view and on the whole row go to the single listener stored by
 * setOnItemClickListener. The picture is the first URL in the comma-separated file field, fetched
 * as a bitmap through GlideHelper. A view tag holding that URL lets the async callback drop
 * results meant for an earlier binding, and the bitmap's aspect picks the RatioImageView ratio
 * before display.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.weight.image.RatioImageView
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class LoveBookAdapter(list: ArrayList<ModelResponse.LoveBookInfo>) :
    BaseQuickAdapter<ModelResponse.LoveBookInfo, BaseViewHolder>(
        R.layout.item_love_book, list
    ) {
    /**
     * Holds one listener, replaced by each setOnItemClickListener call; until one is set, the
     * click handlers below do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.LoveBookInfo) {
        holder.setText(R.id.item_content, item.content)
        val thumbsText = holder.getView<ShapeTextView>(R.id.item_thumbs)
        thumbsText.text = item.thumesNums
        // Only the exact string "0" gets the grey text and icon; any other value, including an
        // empty one, gets the red style.
        if (item.thumesState == "0") {
            thumbsText.setTextColor(AppHelper.getColors(R.color.textColorGray))
            thumbsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    thumbsText.context,
                    R.mipmap.icon_love_book_thumb_gray
                ), null, null, null
            )
        } else {
            thumbsText.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            thumbsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    thumbsText.context,
                    R.mipmap.icon_love_book_thumb_red
                ), null, null, null
            )
        }
        // Handlers are reattached on every bind and capture the current item, so a recycled row
        // reports the entry it now shows.
        thumbsText.setOnClickListener {
            listener?.setOnThumbsClick(item)
        }

        holder.itemView.setOnClickListener {
            listener?.setOnDetailClick(item)
        }
        val fileStr = item.file
        // Rows with no file clear item_image, so a recycled row does not carry over an earlier
        // picture.
        val imageView = holder.getView<RatioImageView>(R.id.item_image)
        if (StringHelper.isNotEmpty(fileStr)) {
            // Only the first segment is displayed: "a.jpg,b.jpg" shows a.jpg, and a value with no
            // comma yields a one-element list holding the whole string.
            val splitImageUrl = fileStr.split(",")
            // Records the URL this row now expects; the load callback compares against it.
            imageView.setTag(R.id.item_image, splitImageUrl[0])
            GlideHelper.loadBitmap(
                splitImageUrl[0],
                object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap) {
                        // The tag check discards a bitmap that arrives after the row was rebound
                        // to another URL or cleared in the else branch.
                        if (bitmap != null && imageView.getTag(R.id.item_image) == splitImageUrl[0]) {
                            val bitmapWidth = bitmap.width
                            val bitmapHeight = bitmap.height
                            val divideValue =
                                bitmapWidth.toDouble() / bitmapHeight.toDouble()
                            // Worked cases: 1600x900 gives 1.78, above 4/3, so the ratio pair
                            // becomes 3 and 4; 1200x1000 gives 1.2 and uses 1200 and 1000
                            // directly; 800x800 or any taller image uses 1 and 1.
                            if (divideValue > 1.0f) {
                                if (divideValue > 4.0f / 3.0f) {
                                    imageView.setWidthRatio(3f)
                                    imageView.setHeightRatio(4f)
                                } else {
                                    imageView.setWidthRatio(bitmapWidth.toFloat())
                                    imageView.setHeightRatio(bitmapHeight.toFloat())
                                }
                            } else {
                                imageView.setWidthRatio(1f)
                                imageView.setHeightRatio(1f)
                            }
                            // The ratio is set first, then the already-decoded bitmap is handed to
                            // GlideHelper.loadImage for display.
                            GlideHelper.loadImage(imageView, bitmap)
                        }
                    }
                })
        } else {
            imageView.setTag(R.id.item_image, null)
            imageView.setImageDrawable(null)
        }
    }

    /**
     * setOnDetailClick fires for taps on the whole row, setOnThumbsClick for taps on the thumbs
     * counter.
     */
    interface OnItemClickListener {
        fun setOnDetailClick(item: ModelResponse.LoveBookInfo)
        fun setOnThumbsClick(item: ModelResponse.LoveBookInfo)
    }
}
