/*
 * Passes the detail object unchanged to remoteRequest and returns its response; no mapping, retry
 * or error handling happens at this layer.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * 请求匹配心愿配置
 */
suspend fun RemoteRepository.updatePushLoveListRequest(detail: ModelParams.PushLoveDetail): ApiResponse<ModelResponse.UpdatePushLoveInit> {
    return remoteRequest.updatePushLoveList(detail)
}
