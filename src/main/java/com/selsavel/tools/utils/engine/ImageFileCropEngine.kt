/*
 * Replaces an interactive crop with a fixed one. It decodes the source, cuts the largest centered
 * square, writes it as a quality-90 JPEG to the destination, and reports the output uri and size
 * through the fragment's onActivityResult, as a crop screen would. A source that cannot be decoded
 * is reported as a crop error with an empty intent.
 */
package com.selsavel.tools.utils.engine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import kotlin.math.min

/**
 * 图片裁剪引擎：按中心裁成正方形（头像），写入目标 uri 后把结果交回选择器
 */
class ImageFileCropEngine(private val selectorStyle: PictureSelectorStyle) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val context = fragment.requireContext()
        val result = Intent()
        // The whole image is decoded into memory. A stream that cannot be opened, or bytes that
        // cannot be decoded, both leave source null.
        val source = context.contentResolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            @Suppress("DEPRECATION")
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, result)
            return
        }
        // Example: a 1200×800 image gives a side of 800, an x offset of (1200-800)/2 = 200 and a y
        // offset of 0, so the square spans x from 200 to 999.
        val side = min(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        context.contentResolver.openOutputStream(destinationUri)?.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        result.putExtra("output", destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side).putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
