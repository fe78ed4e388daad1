/*
 * Sends ModelParams.DynamicList through remoteRequest.dynamicList and returns the ApiResponse
 * wrapping ModelResponse.DynamicList exactly as received.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.dynamicList(params: ModelParams.DynamicList): ApiResponse<ModelResponse.DynamicList> = coroutineScope {
    // The scope does not return until the async child completes, so no request outlives this call.
    return@coroutineScope async { remoteRequest.dynamicList(params) }.await()
}
