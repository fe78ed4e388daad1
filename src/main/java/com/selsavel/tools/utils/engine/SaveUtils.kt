/*
 * Saves images into the shared Pictures collection through MediaStore. A row is inserted first
 * with a timestamped JPEG name; then the bitmap is compressed at quality 100 into that row's
 * stream. Saving from a path decodes the file first and returns null when it cannot be decoded.
 */
package com.selsavel.tools.utils.engine

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore

/**
 * 保存图片到相册（MediaStore 的 Pictures 目录）
 */
object SaveUtils {

    /** The saved image's content uri as text, or null when it could not be written. */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): String? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // A stream that cannot be opened and a compress that returns false both count as not
        // written, so the caller gets null.
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        return if (written) uri.toString() else null
    }

    fun saveImgFileToAlbum(context: Context, path: String): String? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        return saveBitmapToAlbum(context, bitmap)
    }
}
