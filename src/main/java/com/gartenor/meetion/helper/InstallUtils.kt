/*
 * Opens the system installer on a downloaded apk by exposing the file as a FileProvider content
 * URI under the authority packageName.fileprovider, granting read access and starting the
 * installer in a new task.
 */
package com.gartenor.meetion.helper

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装下载好的 apk（通过 FileProvider 授权给安装器）
 */
object InstallUtils {

    fun installApk(activity: Activity, file: File) {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}
