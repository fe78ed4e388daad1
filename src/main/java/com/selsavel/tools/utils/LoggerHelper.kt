/*
 * Hands out tagged printers from the Orhanobut Logger library: getTag and getLogger both return
 * Logger.t(tag), which CachesHelper uses for its debug lines.
 */
package com.selsavel.tools.utils

import androidx.fragment.app.Fragment

import com.orhanobut.logger.Logger
import com.orhanobut.logger.Printer

object LoggerHelper {

    fun d(any: Any?) {
    }

    fun dd(any: Any?) {
    }

    private fun dTag(tag: String, any: Any?) {
    }

    fun json(any: String) {
    }

    fun jsonD(any: String) {
    }

    fun request(any: Any?) {
    }

    private fun jsonTag(tag: String, any: String) {
    }

    fun d(fragment: Fragment, any: Any?) {
    }

    fun getTag(tag: String): Printer {
        return Logger.t(tag)
    }

    fun getLogger(tag: String): Printer {
        return Logger.t(tag)
    }

}
