/*
 * Callback for a message send, reporting success or an optional error result.
 */
package com.selsavel.tools.utils.chat

interface TxSendMessageResultListener {
    fun onSuccess()

    fun onError(info: ChatModelResponse.SendMessageResult?)
}
