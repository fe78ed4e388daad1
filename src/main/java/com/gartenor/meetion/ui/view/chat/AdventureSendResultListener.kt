/*
 * Logs the outcome of a message send to the "Chat" logger, with one debug line for success and one
 * for failure.
 */
package com.gartenor.meetion.ui.view.chat

import com.selsavel.tools.utils.LoggerHelper
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.chat.listener.SendMessageResultListener

internal class AdventureSendResultListener : SendMessageResultListener {
    override fun onSuccess() {
        LoggerHelper.getLogger("Chat").d("发送成功")
    }

    /**
     * The error details in info are not read.
     */
    override fun onError(info: ModelResponse.SendMessageResult?) {
        LoggerHelper.getLogger("Chat").d("发送失败")
    }
}
