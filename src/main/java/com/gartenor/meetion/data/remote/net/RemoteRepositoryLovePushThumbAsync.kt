/*
 * Runs lovePushThumbRequest in a child coroutine awaited immediately, so the call behaves
 * sequentially and an exception from the request cancels the scope and propagates to the caller.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.lovePushThumbAsync(params: ModelParams.LovePushThumb): ApiResponse<ModelResponse.LovePushThumb> {
    return coroutineScope {
        async { lovePushThumbRequest(params) }.await()
    }
}
