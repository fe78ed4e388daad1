/*
 * Passes ModelParams.DynamicDetail to remoteRequest.dynamicDetails inside a coroutine scope and
 * returns the resulting ApiResponse without changing it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.dynamicDetails(params: ModelParams.DynamicDetail): ApiResponse<ModelResponse.DynamicDetail> = coroutineScope {
    // Awaiting right away makes the caller suspend until the request ends, and any exception
    // thrown by the request reaches the caller.
    return@coroutineScope async { remoteRequest.dynamicDetails(params) }.await()
}
