/*
 * Forwards the target uid parameter to remoteRequest.receiveChatGift and returns its ApiResponse
 * unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepositoryNew.receiveChatGiftRequest(
    params: ModelParams.TargetUidParam
): ApiResponse<Any> {
    return remoteRequest.receiveChatGift(params)
}
