/*
 * Hands AddDynamic params to remoteRequest.addDynamic and returns the ApiResponse it gives back.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.addDynamicAsync(params: ModelParams.AddDynamic): ApiResponse<Any> {
    // An exception from the request cancels this scope and reaches the caller.
    return coroutineScope {
        async {
            remoteRequest.addDynamic(params)
        }.await()
    }
}
