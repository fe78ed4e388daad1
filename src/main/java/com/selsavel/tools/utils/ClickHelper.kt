package com.selsavel.tools.utils

/**
 * 防止快速重复点击：距上次有效点击不足 500ms 视为快速点击
 */
object ClickHelper {
    private const val MIN_CLICK_DELAY_TIME = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) return true
        lastClickTime = now
        return false
    }

    /** The same check, read as a property. */
    val isFastClick: Boolean
        @JvmName("isFastClickProperty") get() = isFastClick()
}
