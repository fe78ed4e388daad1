/*
 * Gates media picking behind the media-read permission and, for the single-image flows, uploads
 * the picked file to cloud storage. Each public method first asks PermissionHelper.requestMedia
 * and shows the same warning toast when the grant is partial or fails. Multi-select calls hand the
 * picked paths straight to the caller's listener. The avatar and one-image flows instead go
 * through selectAvatar: it reports the first local path, then uploadAvatarImage sends it through
 * CosCloudHelper and relays the result on the UI thread. compress is a variant that shrinks and
 * re-encodes the file with Luban before the same upload.
 */
package com.gartenor.meetion.helper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.blankj.utilcode.util.PathUtils
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.toast.ToastHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import java.io.File
import java.io.FileOutputStream
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ImageUploadHelper {

    /**
     * setOnPathSuccess fires with the local path before the upload begins. After that come
     * progress updates and then either setOnError with that same local path or setOnSuccess with
     * the uploaded URL. The last three are posted with runOnUiThread.
     */
    interface OnUploadAvatarListener {
        fun setOnPathSuccess(path: String)

        fun setOnProgress(progress: Double)

        fun setOnError(path: String)

        fun setOnSuccess(avatar: String)
    }

    // 上传图片/视频
    fun uploadImage(
        activity: Activity,
        size: Int, // 最多可选择图片的数量
        isWithVideo: Boolean,
        listener: ImageSelectHelper.OnLoadImagePathListener
    ) {
        // An empty startPath is passed to the full overload.
        uploadImage(activity, size, isWithVideo, "", listener)
    }

    fun uploadImage(
        activity: Activity,
        size: Int, // 最多可选择图片的数量
        isWithVideo: Boolean,
        startPath: String,
        listener: ImageSelectHelper.OnLoadImagePathListener
    ) {
        // If the permissions are already granted, the success callback runs before requestMedia
        // returns. isAll is false when only some of the three media permissions were granted, and
        // then the picker does not open.
        PermissionHelper.requestMedia(activity, object : PermissionHelper.OnPermissionListener {
            override fun setOnRequestSuccess(isAll: Boolean) {
                if (isAll) {
                    ImageSelectHelper.selectImage(
                        activity,
                        size,
                        isWithVideo,
                        startPath,
                        listener
                    )
                } else {
                    ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
                }
            }

            override fun setOnRequestFail() {
                ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
            }
        })

    }

    // 上传图片
    fun uploadImage(
        activity: Activity,
        size: Int, // 最多可选择图片的数量
        listener: ImageSelectHelper.OnLoadImagePathListener
    ) {
        PermissionHelper.requestMedia(activity, object : PermissionHelper.OnPermissionListener {
            override fun setOnRequestSuccess(isAll: Boolean) {
                if (isAll) {
                    // This is the same picker call without the video flag and without a start
                    // path.
                    ImageSelectHelper.selectImage(activity, size, listener)
                } else {
                    ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
                }
            }

            override fun setOnRequestFail() {
                ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
            }
        })

    }

    // 上传头像
    fun uploadAvatar(activity: Activity, listener: OnUploadAvatarListener) {
        PermissionHelper.requestMedia(activity, object : PermissionHelper.OnPermissionListener {
            override fun setOnRequestSuccess(isAll: Boolean) {
                if (isAll) {
                    // Avatars are always cropped, while uploadOneImage lets the caller choose.
                    selectAvatar(activity, true, listener)
                } else {
                    ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
                }
            }

            override fun setOnRequestFail() {
                ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
            }
        })
    }

    fun uploadOneImage(activity: Activity, isCrop: Boolean, listener: OnUploadAvatarListener) {
        PermissionHelper.requestMedia(activity, object : PermissionHelper.OnPermissionListener {
            override fun setOnRequestSuccess(isAll: Boolean) {
                if (isAll) {
                    selectAvatar(activity, isCrop, listener)
                } else {
                    ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
                }
            }

            override fun setOnRequestFail() {
                ToastHelper.showWarnToast("上传图片/视频需要向您申请存储权限")
            }
        })
    }

    private fun selectAvatar(
        activity: Activity,
        isCrop: Boolean,
        listener: OnUploadAvatarListener
    ) {
        ImageSelectHelper.selectAvatar(activity, isCrop, object : ImageSelectHelper.OnLoadImagePathListener {
            override fun onResult(pathList: ArrayList<String>) {
                // An empty result list ends the flow without calling the listener at all.
                if (pathList.size > 0) {
                    // Only the first path is used, even if the picker returned several.
                    val path = pathList[0]
                    listener.setOnPathSuccess(path)
                    uploadAvatarImage(activity, path, listener)
                }
            }

        })
    }

    private fun uploadAvatarImage(activity: Activity, path: String, listener: OnUploadAvatarListener) {
        // The literal "tx" is passed through unchanged. Each callback is wrapped in runOnUiThread,
        // so listener methods run on the activity's main thread whichever thread CosCloudHelper
        // reports from.
        CosCloudHelper.uploadFileAndCheck(activity, path, "tx", object : CosCloudHelper.OnUploadListener {
            override fun onUploadSuccess(url: String) {
                activity.runOnUiThread {
                    listener.setOnSuccess(url)
                }
            }

            override fun onUploadError() {
                activity.runOnUiThread {
                    // The error hands back the local path rather than a URL, so the caller can
                    // tell which file failed.
                    listener.setOnError(path)
                }
            }

            override fun onUploadProgress(progress: Double) {
                activity.runOnUiThread {
                    listener.setOnProgress(progress)
                }
            }

        })
    }

    /**
     * Compresses the file with Luban into the external app cache directory, re-encodes the output
     * as JPEG at quality 50 in place, then uploads it. setOnPathSuccess is not called on this
     * path.
     */
    private fun compress(activity: Activity, path: String, listener: OnUploadAvatarListener) {
        Luban.with(activity)
            .load(File(path))
            .ignoreBy(100)
            .setTargetDir(PathUtils.getExternalAppCachePath())
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    LoggerHelper.getLogger("").d("onStart")
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    // A null output file or an undecodable bitmap stops silently, so the listener
                    // never hears back.
                    if (compressFile == null) return
                    val compressPath = compressFile.path
                    LoggerHelper.getLogger("").d("onSuccess:${compressPath}")
                    val bitmap = BitmapFactory.decodeFile(compressPath) ?: return
                    // A 1:1 scale makes createBitmap return a same-size copy. For example, a
                    // 1080×1920 input stays 1080×1920.
                    val matrix: Matrix = Matrix()
                    matrix.setScale(1f, 1f)
                    val createdBitmap: Bitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                    // This overwrites the compressed file, so the upload sends the quality-50
                    // JPEG. The stream is closed only if compress and flush do not throw.
                    val fileOutputStream = FileOutputStream(File(compressPath))
                    createdBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()

                    uploadAvatarImage(activity, compressPath, listener)
                }

                override fun onError(index: Int, e: Throwable?) {
                    // Compression errors are only logged and the listener gets no error callback.
                    LoggerHelper.getLogger("").d("onError:${e?.message}")
                }

            }).launch()
    }
}
