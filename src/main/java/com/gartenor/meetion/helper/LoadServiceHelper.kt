/*
 * Wraps LoadSir so a screen can switch one registered view between loading, empty, error,
 * network-error and logout states. loadServiceInit registers the view with a reload action and
 * tints the loading spinner. The show methods swap which callback layout is displayed. Text
 * changes go through setCallBack, so showEmpty and showError apply the text before calling
 * showCallback.
 */
package com.gartenor.meetion.helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.gartenor.meetion.R
import com.gartenor.meetion.callback.EmptyCallback
import com.gartenor.meetion.callback.ErrorCallback
import com.gartenor.meetion.callback.LoadingCallback
import com.gartenor.meetion.callback.LogoutCallback
import com.gartenor.meetion.callback.NetErrorCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

object LoadServiceHelper {

    fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
        // The lambda becomes LoadSir's reload listener, so the caller's callback runs when LoadSir
        // triggers a reload.
        val loadService: LoadService<Any> = LoadSir.getDefault().register(view) {
            callback.invoke()
        }
        setLoadingColor(loadService)
        return loadService
    }

    // 设置loading的进度圈颜色
    fun setLoadingColor(loadService: LoadService<Any>) {
        // The tint uses AppHelper's theme colour with SRC_ATOP mode, so the spinner takes the app
        // colour instead of the layout default.
        loadService.setCallBack(LoadingCallback::class.java) { context: Context, view: View ->
            (view.findViewById<ProgressBar>(R.id.loading_progress))
                .indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
            (view.findViewById<ProgressBar>(R.id.loading_progress))
                .indeterminateTintList = ColorStateList.valueOf(
                AppHelper.getThemeColor()
            )
        }
    }

    fun showNetError(loadService: LoadService<*>) {
        loadService.showCallback(NetErrorCallback::class.java)
    }

    fun showLogoutError(loadService: LoadService<*>) {
        loadService.showCallback(LogoutCallback::class.java)
    }

    fun showLoading(loadService: LoadService<*>) {
        loadService.showCallback(LoadingCallback::class.java)
    }

    /**
     * A non-empty message replaces the text on the empty view before it is shown.
     */
    fun showEmpty(loadService: LoadService<*>, message: String = "") {
        // An empty message skips the text update and leaves the view's existing text.
        if (message.isNotEmpty()) {
            loadService.setCallBack(EmptyCallback::class.java) { _: Context, view: View ->
                view.findViewById<TextView>(R.id.loading_empty_text).text = message
            }
        }
        loadService.showCallback(EmptyCallback::class.java)
    }

    /**
     * This only changes the error text and does not show the error view; showError does both.
     */
    fun setErrorText(loadService: LoadService<*>, message: String){
        if (message.isNotEmpty()) {
            loadService.setCallBack(ErrorCallback::class.java) { _: Context, view: View ->
                view.findViewById<TextView>(R.id.loading_error_tv).text = message
            }
        }
    }

    fun showError(loadService: LoadService<*>, message: String = "") {
        setErrorText(loadService, message)
        loadService.showCallback(ErrorCallback::class.java)
    }
}
