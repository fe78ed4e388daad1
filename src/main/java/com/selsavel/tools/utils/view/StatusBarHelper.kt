package com.selsavel.tools.utils.view

import android.content.Context

object StatusBarHelper {

    fun px2dp(context: Context, px: Int): Int {
        // Adding 0.5 rounds to the nearest dp: 75px at density 2.0 gives 37.5 + 0.5, which
        // truncates to 38dp.
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /** In px; 0 when the system gives no status_bar_height. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
