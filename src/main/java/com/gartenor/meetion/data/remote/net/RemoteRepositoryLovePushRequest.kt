/*
 * Hands the love push directly to remoteRequest.lovePush and returns its ApiResponse<Any>;
 * lovePushAsync wraps this call.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.lovePushRequest(params: ModelParams.LovePush): ApiResponse<Any> {
    return remoteRequest.lovePush(params)
}
