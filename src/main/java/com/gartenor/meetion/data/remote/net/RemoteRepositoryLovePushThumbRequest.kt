/*
 * Forwards the thumb parameters to remoteRequest.lovePushThumb and returns its typed ApiResponse
 * unchanged; lovePushThumbAsync awaits this call.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.lovePushThumbRequest(params: ModelParams.LovePushThumb): ApiResponse<ModelResponse.LovePushThumb> {
    return remoteRequest.lovePushThumb(params)
}
