/*
 * Forwards ModelParams.DynamicUpdate to remoteRequest.dynamicUpdate and returns its untyped
 * ApiResponse<Any> unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.dynamicUpdate(params: ModelParams.DynamicUpdate): ApiResponse<Any> = coroutineScope {
    // The caller waits here for the child to finish, and any failure is rethrown here.
    return@coroutineScope async { remoteRequest.dynamicUpdate(params) }.await()
}
