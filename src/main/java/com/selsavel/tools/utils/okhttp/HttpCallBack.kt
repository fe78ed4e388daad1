/*
 * OkGo callback that parses a successful response body with Gson into the type argument written on
 * the subclass. A non-2xx response becomes an IOException instead.
 */
package com.selsavel.tools.utils.okhttp

import com.google.gson.Gson
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * OkGo 回调：响应体按子类声明的泛型类型用 Gson 解析
 */
abstract class HttpCallBack<T> : AbsCallback<T>() {

    override fun convertResponse(response: okhttp3.Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
        // T is read from the direct superclass's generic signature, so the subclass must extend
        // HttpCallBack directly with a concrete type, e.g. object : HttpCallBack<User>().
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return Gson().fromJson(response.body!!.charStream(), type)
    }

    abstract override fun onSuccess(response: Response<T>?)

    override fun onError(response: Response<T>?) {
        super.onError(response)
    }
}
