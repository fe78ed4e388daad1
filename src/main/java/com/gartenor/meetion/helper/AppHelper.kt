/*
 * Serves app-wide lookups of resources, screen metrics, package info and device settings through
 * MyApplication.instance, which is re-read on every access. getIpAddress enqueues an OkHttp call
 * on the shared ipClient. It hands every outcome to listeners on the main thread through
 * mainHandler, and on success it stores province and city on MyApplication before calling
 * onGetSuccess.
 */
package com.gartenor.meetion.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.google.gson.Gson
import java.io.IOException
import kotlin.random.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * App 信息、资源、屏幕尺寸和 IP 定位
 */
object AppHelper {

    private val context: Context get() = MyApplication.instance

    /**
     * Created on first use; used only to move OkHttp results onto the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val ipClient by lazy { OkHttpClient() }

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getColors(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: at density 2.75, 10dp
     * gives 27.5 + 0.5 = 28.
     */
    fun dp2px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    val themeColor: Int
        /**
         * The JVM getter is renamed so it does not clash with the explicit getThemeColor() below;
         * both names return the same value.
         */
        @JvmName("themeColorValue") get() = getColors(R.color.theme_color)

    fun getThemeColor() = themeColor

    val widthPixels: Int
        @JvmName("widthPixelsValue") get() = context.resources.displayMetrics.widthPixels

    fun getWidthPixels() = widthPixels

    val heightPixels: Int
        @JvmName("heightPixelsValue") get() = context.resources.displayMetrics.heightPixels

    fun getHeightPixels() = heightPixels

    val statusBarHeight: Int
        get() {
            // Looked up by name among the platform's resources; returns 0 when that dimen is
            // absent instead of throwing.
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

    val appName: String
        @JvmName("appNameValue") get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    fun getAppName() = appName

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    val appVersionName: String
        @JvmName("appVersionNameValue") get() = getVersionName(context)

    fun getAppVersionName() = appVersionName

    fun getAppVersionCode(): Long = getVersionCode(context)

    fun getDeviceSerial(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** 广告开关跟随用户的 openAd */
    fun isLoadAndShowAd(): Boolean = CacheHelper.getIsOpenAd()

    /** 没有配置广告类型时随机选一种 */
    val adRandom: Boolean get() = Random.nextBoolean()

    interface OnGetLocationListener {
        fun onGetSuccess(address: ModelResponse.IpAddress)
        fun onGetError()
    }

    interface OnGetMineLocationListener {
        fun onGetSuccess(address: ModelResponse.IpAddress)
    }

    /** IP 定位，只记下当前省市 */
    fun getIpAddress() = getIpAddress(object : OnGetMineLocationListener {
        // Province and city are still stored on success; this listener just ignores the result.
        override fun onGetSuccess(address: ModelResponse.IpAddress) {}
    })

    /**
     * Adapts a success-only listener, so failures are dropped silently.
     */
    fun getIpAddress(listener: OnGetMineLocationListener) = getIpAddress(object : OnGetLocationListener {
        override fun onGetSuccess(address: ModelResponse.IpAddress) = listener.onGetSuccess(address)
        override fun onGetError() {}
    })

    /**
     * 腾讯位置服务 IP 定位 (系统属性 meetion.backend 设了就发到那里)，成功后记下当前省市；
     * 结果在主线程回调，请求失败或 status 不为 0 走 onGetError
     */
    fun getIpAddress(listener: OnGetLocationListener) {
        val host = System.getProperty("meetion.backend")?.trimEnd('/') ?: "https://apis.map.qq.com"
        val request = Request.Builder().url("$host/ws/location/v1/ip?key=YOUR_TENCENT_MAP_KEY").build()
        ipClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onGetError() }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's worker thread because string() does blocking I/O
                // and can be called only once; only parsing and callbacks run on the main thread.
                val body = response.body?.string()
                mainHandler.post {
                    val address = try {
                        // The HTTP status code is not checked. Any body that parses with status 0
                        // succeeds, while a null body, malformed JSON or missing result fields
                        // throw into the catch and end in onGetError.
                        Gson().fromJson(body, ModelResponse.IpAddress::class.java).takeIf { it.status == 0 }?.also {
                            MyApplication.instance.currentProvince = it.result.ad_info.province
                            MyApplication.instance.currentCity = it.result.ad_info.city
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (address != null) listener.onGetSuccess(address) else listener.onGetError()
                }
            }
        })
    }
}
