/*
 * Shows each detail image at a fixed width of 300 dp, with the height scaled to the bitmap's
 * aspect and capped at 500 dp. Only non-empty items starting with "http" are fetched, as bitmaps
 * through GlideHelper. The URL is written into the view tag before loading, so the async callback
 * ignores bitmaps for a row that has since been rebound.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.graphics.Bitmap
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class MarryDetailImageAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_marry_detail_image, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        // The tag is set for every item, including ones that are not loaded, so a pending callback
        // for the row's previous URL fails the check below.
        imageView.setTag(R.id.item_image, item)
        if (StringHelper.isNotEmpty(item) && item.startsWith("http")) {
            GlideHelper.loadBitmap(item, object : GlideHelper.OnLoadListener {
                override fun loadBitmap(bitmap: Bitmap) {
                    if (bitmap != null && imageView.getTag(R.id.item_image) == item) {
                        val itemWidth = bitmap.width
                        val itemHeight = bitmap.height
                        val width = AppHelper.dp2px(300)
                        // Worked case at density 3: the width is 900 px; a 600x1200 bitmap gives
                        // 900/600*1200 = 1800 px, above the 1500 px cap, so the height is 1500; a
                        // 1200x800 bitmap gives 600 px.
                        val height = width / itemWidth.toDouble() * itemHeight.toDouble()
                        val lp = imageView.layoutParams
                        lp.width = width
                        lp.height = if (height > AppHelper.dp2px(500)) {
                            AppHelper.dp2px(500)
                        } else {
                            height.toInt()
                        }
                        imageView.layoutParams = lp
                        // The bitmap is set directly on the view only after the layout params are
                        // updated, so it appears at the new size.
                        imageView.setImageBitmap(bitmap)
                    }
                }
            })
        }
    }

}
