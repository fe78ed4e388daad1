/*
 * Hands the push-love detail directly to remoteRequest.delPushLove and returns whatever
 * ApiResponse it yields.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.delPushLoveRequest(detail: ModelParams.PushLoveDetail): ApiResponse<Any> =
    remoteRequest.delPushLove(detail)
