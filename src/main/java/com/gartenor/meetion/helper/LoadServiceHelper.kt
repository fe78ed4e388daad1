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

    /**
     * Registers the view with the default LoadSir, and the lambda runs on a retry click; the
     * loading tint is applied before the service is returned.
     */
    fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
        val loadService: LoadService<Any> = LoadSir.getDefault().register(view) {
            callback.invoke()
        }
        setLoadingColor(loadService)
        return loadService
    }

    // 设置loading的进度圈颜色
    fun setLoadingColor(loadService: LoadService<Any>) {
        // The transform runs on the loading callback's view, so the progress ring follows the
        // current theme colour.
        loadService.setCallBack(LoadingCallback::class.java) { context: Context, view: View ->
            (view.findViewById<ProgressBar>(R.id.loading_progress))
                .indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
            (view.findViewById<ProgressBar>(R.id.loading_progress))
                .indeterminateTintList = ColorStateList.valueOf(
                AppHelper.getThemeColor()
            )
        }
    }

    fun LoadService<*>.showNetError() {
        showCallback(NetErrorCallback::class.java)
    }

    fun LoadService<*>.showLogoutError() {
        showCallback(LogoutCallback::class.java)
    }

    fun LoadService<*>.showLoading() {
        showCallback(LoadingCallback::class.java)
    }

    fun LoadService<*>.showEmpty() {
        showCallback(EmptyCallback::class.java)
    }

    /**
     * With a non-empty message this only sets the text on the empty view and does not show it;
     * with an empty message it shows the empty view as is.
     */
    fun LoadService<*>.showEmpty(message: String = "") {
        if (message.isNotEmpty()) {
            setCallBack(EmptyCallback::class.java) { _: Context, view: View ->
                view.findViewById<TextView>(R.id.loading_empty_text).text = message
            }
        } else {
            showCallback(EmptyCallback::class.java)
        }
    }

    /**
     * An empty message leaves the error text as it was.
     */
    fun LoadService<*>.setErrorText(message: String){
        if (message.isNotEmpty()) {
            setCallBack(ErrorCallback::class.java) { _: Context, view: View ->
                view.findViewById<TextView>(R.id.loading_error_tv).text = message
            }
        }
    }

    fun LoadService<*>.showError(message: String = "") {
        // The text must be set before showCallback so the error view shows the new message.
        setErrorText(message)
        showCallback(ErrorCallback::class.java)
    }
}
