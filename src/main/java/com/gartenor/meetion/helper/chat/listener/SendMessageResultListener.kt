/*
 * Callbacks for a REST message send; success carries no data at all.
 */
package com.gartenor.meetion.helper.chat.listener

import com.gartenor.meetion.data.bean.ModelResponse

/** Result of an IM REST send; onError gets the server reply, or null when there was none. */
interface SendMessageResultListener {
    fun onSuccess()
    fun onError(result: ModelResponse.SendMessageResult?)
}
