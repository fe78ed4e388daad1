/*
 * Debounces clicks with one timestamp shared by every view in the app. After a check passes,
 * further checks also pass until the main looper runs the next queued message, so nested listeners
 * handling the same tap agree.
 */
package com.selsavel.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * 防止快速重复点击：距上次有效点击不足 500ms 视为快速点击。
 * 同一次点击分发中再次检查 (列表行先查，转发给外层的监听再查) 不算快速点击。
 */
object ClickHelper {
    private const val MIN_CLICK_DELAY_TIME = 500L
    private var lastClickTime = 0L
    private var inClick = false
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun isFastClick(): Boolean {
        if (inClick) return false
        val now = System.currentTimeMillis()
        // Example: a click is accepted at 1000ms. A check at 1400ms returns true and leaves the
        // timestamp alone, so a check at 1500ms passes.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) return true
        lastClickTime = now
        inClick = true
        main.post { inClick = false }
        return false
    }

    /** The same check, read as a property. */
    val isFastClick: Boolean
        @JvmName("isFastClickProperty") get() = isFastClick()
}
