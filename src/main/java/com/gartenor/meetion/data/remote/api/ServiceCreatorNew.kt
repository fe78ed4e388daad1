/*
 * Builds one shared Retrofit instance whose OkHttpClient keeps cookies across launches, caches
 * responses on disk, stamps common headers and logs full bodies, and create() turns service
 * interfaces into working clients. Object initialization runs in declaration order: the builder
 * property calls provideOKHttpClient(), which touches the lazy cookie jar first, then retrofit is
 * built from that builder.
 */
package com.gartenor.meetion.data.remote.api

import com.selsavel.tools.remote.factory.GsonTypeAdapterFactory
import com.selsavel.tools.remote.interceptor.RxHttpLogger
import com.selsavel.tools.remote.monitor.listener.NetworkListener
import com.selsavel.tools.remote.persistentcookiejar.PersistentCookieJar
import com.selsavel.tools.remote.persistentcookiejar.cache.SetCookieCache
import com.selsavel.tools.remote.persistentcookiejar.persistence.SharedPressCookiePersist
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceCreatorNew {

    /**
     * cookie，缓存到SP
     */
    private val cookieJar by lazy {
        // Cookies are held in an in-memory set cache and persisted through
        // SharedPressCookiePersist, so they survive restarts.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPressCookiePersist(
                MyApplication.instance
            )
        )
    }

    // 系统属性 meetion.backend 设了，请求就发到那里 (本机的后端替身)
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty("meetion.backend") ?: "https://api.backend.example:7060")
        .client(provideOKHttpClient())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())//空值处理
                    .create()
            )
        )

    /**
     * retrofit
     */
    private val retrofit: Retrofit = builder.build()

    /**
     * 初始化Service
     */
    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    /**
     * 创建OkHttpClient
     * @return OkHttpClient
     */
    private fun provideOKHttpClient(): OkHttpClient {

        // BODY level logs full request and response bodies, so the token header is redacted to
        // keep it out of logs.
        val interceptor = HttpLoggingInterceptor(RxHttpLogger()).apply {
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("token")
        }

        val cacheFile = File(MyApplication.instance.cacheDir, "meetion_cache")
        // 1024 × 1024 × 32 = 33,554,432 bytes, a 32 MiB disk cache limit.
        val maxCache = 1024L * 1024L * 32L
        val cache = Cache(cacheFile, maxCache)

        val builder = OkHttpClient.Builder()
            .cache(cache)
            .cookieJar(cookieJar)//设置cookie
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        builder.run {
            eventListenerFactory(NetworkListener.get())
        }// 网络监听器
        return builder.run {
            // Application interceptors run in the order added, so the logging interceptor sees the
            // headers this one sets, with token redacted.
            addInterceptor(HeaderInterceptor())
            addInterceptor(interceptor)//设置日志
            build()
        }
    }

    /**
     * 公共头部
     */
    class HeaderInterceptor : Interceptor {

        /**
         * Headers are read on every request, so a changed userId or token applies to the next
         * call; header() replaces any caller value of the same name, and a null value would be
         * sent as the text null.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request()
                .newBuilder()
                .header("userId", appViewModel.userId.value.toString())
                .header("token", appViewModel.token.value.toString())
                .header("platform", "android")
                .header("channel", "vivo")
                .header("oaid", CacheHelper.OAID)
                .header("uuid", AppHelper.getDeviceSerial())
                .header("versionName", AppHelper.getVersionName(MyApplication.instance))
                .header("versionCode", AppHelper.getVersionCode(MyApplication.instance).toString())
                .header("Content-type", "application/json; charset=utf-8")
                .header("User-Agent", System.getProperty("http.agent") ?: "unknown")
            // The rebuilt request, not the original, is passed down the chain.
            return chain.proceed(builder.build())
        }
    }

}
