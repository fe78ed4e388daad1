/*
 * Sends the push-love update parameters straight to remoteRequest and returns its untyped response
 * as it is.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

/**
 * 修改匹配心愿
 */
suspend fun RemoteRepository.updatePushLoveRequest(params: ModelParams.UpdatePushLove): ApiResponse<Any> {
    return remoteRequest.updatePushLove(params)
}
