/*
 * OkHttp event listener that times a call from start to end and logs the URL with the elapsed
 * milliseconds, or logs the URL with the exception on failure.
 */
package com.selsavel.tools.remote.monitor.listener

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/**
 * 网络监听器: 记下每个请求的耗时和失败
 */
class NetworkListener : EventListener() {
    /**
     * Holds the start time of one call. This works because get() builds a new listener for every
     * call; one shared listener would mix up the start times.
     */
    private var startTime = 0L

    override fun callStart(call: Call) {
        startTime = System.currentTimeMillis()
    }

    override fun callEnd(call: Call) {
        Log.d("NetworkListener", "${call.request().url} ${System.currentTimeMillis() - startTime}ms")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Log.w("NetworkListener", "${call.request().url} failed: $ioe")
    }

    companion object {
        /** 每个请求一个监听器 */
        fun get(): EventListener.Factory = EventListener.Factory { NetworkListener() }
    }
}
