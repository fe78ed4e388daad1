/*
 * Fetches paged diamond details for a uid by running diamondDetailsRequest in a child coroutine of
 * the receiving scope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.diamondDetailsAsync(repository: RemoteRepository,
    params: ModelParams.UidPageParam)
:ApiResponse<ModelResponse.DiamondDetails> {
    // The result is awaited at once, so the caller suspends here, and any exception the request
    // throws is rethrown from await.
    return async {
        diamondDetailsRequest(repository,params)
    }.await()
}
