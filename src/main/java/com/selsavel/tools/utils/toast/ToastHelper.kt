/*
 * Keeps one instance holding the application context, so toasts can be shown without passing a
 * context. Until getInstance has been called once, the show methods do nothing. Later calls to
 * getInstance ignore their argument and return the first instance.
 */
package com.selsavel.tools.utils.toast

import android.content.Context
import android.widget.Toast

/**
 * 全局 toast：Application 中 getInstance(context) 初始化后，任意处调用
 */
class ToastHelper private constructor(val context: Context) {

    companion object {
        private var instance: ToastHelper? = null

        fun getInstance(context: Context): ToastHelper {
            return instance ?: ToastHelper(context.applicationContext).also { instance = it }
        }

        private fun show(message: String, duration: Int) {
            val helper = instance ?: return
            Toast.makeText(helper.context, message, duration).show()
        }

        fun showSuccessToast(message: String) = show(message, Toast.LENGTH_SHORT)

        fun showWarnToast(message: String) = show(message, Toast.LENGTH_LONG)
    }
}
