/*
 * Relays ModelParams.DynamicThumbs to remoteRequest.dynamicThumbs and returns the ApiResponse of
 * ModelResponse.DynamicThumbs without any mapping or checks.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.dynamicThumbs(params: ModelParams.DynamicThumbs): ApiResponse<ModelResponse.DynamicThumbs> = coroutineScope {
    // If the request throws, await rethrows the exception, coroutineScope is cancelled, and the
    // error propagates to the caller.
    return@coroutineScope async { remoteRequest.dynamicThumbs(params) }.await()
}
