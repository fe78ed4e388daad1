/*
 * Forwards the uid and page parameters to remoteRequest.lovePushList and returns the LoveBook
 * ApiResponse exactly as received.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.lovePushListRequest(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> {
    return remoteRequest.lovePushList(params)
}
