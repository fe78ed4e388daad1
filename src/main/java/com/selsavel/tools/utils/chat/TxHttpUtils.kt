/*
 * Posts a JSON message body to the v4/openim/sendmsg URL built by GenerateSignHelper and reduces
 * the HTTP callback to one onSuccess or onError call on the listener.
 */
package com.selsavel.tools.utils.chat

import com.selsavel.tools.utils.GenerateSignHelper
import com.selsavel.tools.utils.chat.ChatModelResponse.SendMessageResult
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.lzy.okgo.model.Response

object TxHttpUtils {

    /**
     * 发送自定义消息
     */
    fun sendCustomMessage(json: String, listener: TxSendMessageResultListener) {
        HttpUtils.postTUI(GenerateSignHelper.getUrl("v4/openim/sendmsg"), json, object : HttpCallBack<SendMessageResult>() {

            override fun onSuccess(response: Response<SendMessageResult>?) {
                // If the response object itself is null, neither listener method is called.
                response?.apply {
                    val result = response.body()
                    if (result == null) listener.onError(null)
                    else {
                        // Both checks must pass, so "OK" with ErrorCode 10 still reaches onError,
                        // carrying the result and its ErrorInfo.
                        if (result.ActionStatus == "OK" && result.ErrorCode == 0) {
                            listener.onSuccess()
                        } else {
                            listener.onError(result)
                        }
                    }
                }
            }

            // Transport failures pass null, so a null result means no reply body was available.
            override fun onError(response: Response<SendMessageResult>?) {
                super.onError(response)
                listener.onError(null)
            }
        })
    }
}
