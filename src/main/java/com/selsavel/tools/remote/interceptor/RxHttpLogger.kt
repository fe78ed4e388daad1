/*
 * Writes each line from the OkHttp logging interceptor to logcat at debug level under the tag
 * RxHttp.
 */
package com.selsavel.tools.remote.interceptor

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络请求日志: HttpLoggingInterceptor 的每一行写到 logcat
 */
class RxHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("RxHttp", message)
    }
}
