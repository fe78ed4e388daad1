/*
 * Forwards a ModelParams.DynamicDel request to remoteRequest.dynamicDel and returns its
 * ApiResponse<Any> unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.dynamicDel(params: ModelParams.DynamicDel): ApiResponse<Any> = coroutineScope {
    // The caller suspends until this child coroutine finishes, and any failure is rethrown here.
    return@coroutineScope async { remoteRequest.dynamicDel(params) }.await()
}
