/*
 * Passes AddAccost params to remoteRequest.addAccost and returns its ApiResponse with an untyped
 * body.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.addAccostAsync(params: ModelParams.AddAccost): ApiResponse<Any> {
    return coroutineScope {
        // The deferred is awaited immediately, so nothing runs concurrently here.
        async {
            remoteRequest.addAccost(params)
        }.await()
    }
}
