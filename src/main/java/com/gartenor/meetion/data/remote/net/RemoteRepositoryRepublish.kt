/*
 * Sends a republish request through remoteRequest and returns its untyped ApiResponse to the
 * suspending caller.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.republish(params: ModelParams.Republish): ApiResponse<Any> = coroutineScope {
    async { remoteRequest.republish(params) }.await()
}
