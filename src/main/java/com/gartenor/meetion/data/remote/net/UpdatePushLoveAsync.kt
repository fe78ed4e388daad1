/*
 * Runs the push-love update in a child coroutine of the receiver scope and suspends until that
 * request returns.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.updatePushLoveAsync(
    repository: RemoteRepository,
    params: ModelParams.UpdatePushLove
): ApiResponse<Any> {
    // Awaiting right away adds no concurrency, and any exception from the request is rethrown by
    // await.
    return async {
        repository.updatePushLoveRequest(params)
    }.await()
}
