/*
 * Gives a file path for a Uri, copying content that is not a plain file into the app's cache
 * folder through the content resolver.
 */
package com.selsavel.tools.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileHelper {

    /**
     * A local path for the uri: a file uri's own path, else the content copied into the cache
     * folder (named after its display name). Null when it can't be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        // This timestamp name is used only when the provider gives no usable display name.
        var name = "file_${System.currentTimeMillis()}"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                // File(...).name keeps just the last path segment, and '.' and '..' are refused,
                // so the copy always lands directly in cacheDir.
                val display = File(it.getString(0)).name
                if (display.isNotEmpty() && display != "." && display != "..") name = display
            }
        }
        // An earlier copy with the same name is overwritten.
        val file = File(context.cacheDir, name)
        // openInputStream can also throw, for example FileNotFoundException, and that exception
        // reaches the caller.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { i -> file.outputStream().use { o -> i.copyTo(o) } }
        return file.absolutePath
    }
}
