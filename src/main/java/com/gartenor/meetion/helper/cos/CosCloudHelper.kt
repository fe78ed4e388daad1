/*
 * Uploads local files to one fixed bucket and downloads objects back into the app cache. Every
 * public call first goes through manager, which builds the CosXmlService and TransferManager on
 * first use and caches them for later calls. Uploads name their object with cosPath, and every
 * task is wired through listen, which maps the SDK's progress and result callbacks onto the
 * caller's three callbacks.
 */
package com.gartenor.meetion.helper.cos

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.tencent.cos.xml.CosXmlRequest
import com.tencent.cos.xml.CosXmlResult
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.transfer.COSXMLTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * 腾讯云 COS 上传/下载。对象名为 "类型/日期/随机名.扩展名"；回调在工作线程，调用方自行切回主线程。
 */
object CosCloudHelper {
    private const val BUCKET = "media-bucket"
    private const val REGION = "ap-shanghai"
    private var transferManager: TransferManager? = null
    private lateinit var service: CosXmlService

    /**
     * The first caller's context builds the service and the manager; service is only assigned
     * here, so nothing may read it before manager has run once.
     */
    private fun manager(context: Context): TransferManager = transferManager ?: run {
        service = CosXmlService(context, CosXmlServiceConfig.Builder().setRegion(REGION).isHttps(true).builder())
        TransferManager(service, TransferConfig.Builder().build()).also { transferManager = it }
    }

    private fun cosPath(type: String, path: String): String {
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // Example: type "tx" and path "/sdcard/a.png" give "tx/<today as yyyyMMdd>/<random
        // UUID>.png", while a path with no extension, such as "/sdcard/a", gets ".jpg".
        return "$type/$day/${UUID.randomUUID()}.${File(path).extension.ifEmpty { "jpg" }}"
    }

    private fun COSXMLTask.listen(onProgress: (Double) -> Unit, onSuccess: (String) -> Unit, onError: () -> Unit) {
        // Progress is a percentage: 512 of 2048 bytes reports 25.0. Updates whose target is zero
        // or less are dropped, which also avoids dividing by zero.
        setCosXmlProgressListener { complete, target -> if (target > 0) onProgress(complete * 100.0 / target) }
        setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) = onSuccess(result.accessUrl)
            // Client and service exceptions are both discarded, so callers only learn that the
            // task failed.
            override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) = onError()
        })
    }

    fun uploadFileAndCheck(activity: Activity, path: String, listener: OnUploadListener) =
        uploadFileAndCheck(activity, path, "file", listener)

    /** type: the folder of the object ("tx" avatars, "dt" posts, ...). */
    fun uploadFileAndCheck(activity: Activity, path: String, type: String, listener: OnUploadListener) {
        manager(activity).upload(BUCKET, cosPath(type, path), path, null)
            .listen(listener::onUploadProgress, listener::onUploadSuccess, listener::onUploadError)
    }

    fun uploadFile(activity: Activity, path: String, listener: OnUploadFileListener) {
        // The key is computed once before the upload so the same value can be handed back together
        // with the access URL.
        val key = cosPath("file", path)
        manager(activity).upload(BUCKET, key, path, null)
            .listen(listener::onUploadProgress, { url -> listener.onUploadSuccess(key, url) }, listener::onUploadError)
    }

    /** Copies the object behind the URL into the cache folder; onDownloadSuccess gets the local path. */
    fun downloadFile(context: Context, cosCloudFileUrl: String, listener: OnDownloadListener) {
        val manager = manager(context)
        val uri = Uri.parse(cosCloudFileUrl)
        // Turns the URL path into an object key: "/media-bucket/img/a.jpg" becomes "img/a.jpg",
        // and a path without the bucket segment, such as "/tx/day/a.jpg", only loses its leading
        // slash.
        val key = uri.path.orEmpty().let { it.substringAfter("/$BUCKET/", it.removePrefix("/")) }
        val dir = File(context.cacheDir, "cos_download").absolutePath
        // The file is saved under cache/cos_download by the key's last segment, and the success
        // path is rebuilt from that same directory and name.
        manager.download(context, BUCKET, key, dir, key.substringAfterLast('/'))
            .listen(listener::onDownloadProgress, { listener.onDownloadSuccess(File(dir, key.substringAfterLast('/')).absolutePath) }, listener::onDownloadError)
    }

    interface OnUploadListener {
        fun onUploadSuccess(url: String)
        fun onUploadError()
        fun onUploadProgress(progress: Double)
    }

    interface OnUploadFileListener {
        fun onUploadSuccess(s: String, url: String)
        fun onUploadError()
        fun onUploadProgress(v: Double)
    }

    interface OnDownloadListener {
        fun onDownloadSuccess(url: String)
        /**
         * Error and progress have empty defaults, so a download listener only has to implement
         * onDownloadSuccess.
         */
        fun onDownloadError() {}
        fun onDownloadProgress(progress: Double) {}
    }
}
