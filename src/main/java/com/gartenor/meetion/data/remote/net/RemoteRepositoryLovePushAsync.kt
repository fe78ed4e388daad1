/*
 * Sends a love push through lovePushRequest in a child coroutine awaited at once, and returns the
 * untyped ApiResponse<Any> as received.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.lovePushAsync(params: ModelParams.LovePush): ApiResponse<Any> {
    return coroutineScope {
        async { lovePushRequest(params) }.await()
    }
}
