/*
 * Downloads an APK from the URL passed in the start intent, reports progress through
 * notifications, then opens the system installer. onStartCommand reads the extras, shows a start
 * notification and launches an OkGo file download. Its callbacks update a progress notification,
 * or show a failure notification and stop the service. On success the downloaded file is stored in
 * the file field, which startInstall reads to build the install intent. The service does not
 * support binding.
 */
package com.gartenor.meetion.ui.view

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.core.content.FileProvider

import com.azhon.appupdate.utils.NotificationUtil
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.NumberHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response

import java.io.File

class AppUpdateService : Service() {

    /**
     * Assigned in onCreate, which the system runs before onStartCommand, so the callbacks can use
     * it.
     */
    private lateinit var notificationManager: NotificationManager

    private var notification: Notification? = null
    private var apkUrl = ""
    private var apkName = ""
    private var file: File? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            apkUrl = "${it.getStringExtra("apkUrl")}"
            apkName = "${it.getStringExtra("apkName")}"
            initShowStart()
            initDownload()
        } ?: run { stopSelf() }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initShowStart() {
        NotificationUtil.showNotification(
            this,
            R.mipmap.icon_logo,
            "开始下载",
            "可稍后查看下载进度"
        )
    }

    private fun initDownload() {
        OkGo.get<File>(apkUrl)
            .tag("downloadApk")
            .execute(object : FileCallback() {
                override fun onSuccess(response: Response<File>?) {
                    // A null response leaves file unset and skips both the done notification and
                    // the install.
                    response ?: return
                    file = response.body()
                    // This is the same authority string that startInstall builds, so the
                    // notification and the install intent go through the same FileProvider.
                    val authority = "${packageName}.fileprovider"
                    NotificationUtil.showDoneNotification(
                        this@AppUpdateService,
                        R.mipmap.icon_logo,
                        "下载完成",
                        "点击进行安装",
                        authority,
                        file
                    )
                    startInstall()
                }

                override fun downloadProgress(progress: Progress?) {
                    super.downloadProgress(progress)
                    progress ?: return
                    // The fraction runs from 0 to 1, and a zero fraction produces no notification.
                    // A fraction of 1.0 scales to 100 but is shown as 99, so the bar never looks
                    // complete before onSuccess replaces it.
                    if (progress.fraction > 0) {
                        val progressF = NumberHelper.formatNumber(progress.fraction * 100, 2)
                        val progressI = (if (progressF >= 100f) 99f else progressF).toInt()
                        val progressStrBuilder = buildString {
                            // Produces text such as "45%", used both as the title suffix and as
                            // the notification body.
                            if (progressI >= 0) append("${progressI}%") else ""
                        }
                        val title = "正在下载$progressStrBuilder"
                        NotificationUtil.showProgressNotification(
                            this@AppUpdateService,
                            R.mipmap.icon_logo,
                            title,
                            progressStrBuilder,
                            100,
                            progressI
                        )
                    }
                }

                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    NotificationUtil.showNotification(
                        this@AppUpdateService,
                        R.mipmap.icon_logo,
                        "下载失败",
                        "请稍后重试"
                    )
                    // The service stops itself only on this error path and when the start intent
                    // is null.
                    stopSelf()
                }
            })
    }

    private fun startInstall() {
        // Does nothing if no file was stored.
        file?.let {
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", it)
            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK is required because the activity is started from a Service context. The
            // read grant lets the installer open the content URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            startActivity(intent)
        }
    }
}
