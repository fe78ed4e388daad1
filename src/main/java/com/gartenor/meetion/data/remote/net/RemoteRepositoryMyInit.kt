/*
 * Suspending RemoteRepository extension returning remoteRequest.myInit's result for an empty
 * parameter.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.myInit(
    params: ModelParams.EmptyParam
) = coroutineScope {
    // Awaited immediately, so the request runs sequentially and any failure reaches the caller.
    async {
        remoteRequest.myInit(params)
    }.await()
}
