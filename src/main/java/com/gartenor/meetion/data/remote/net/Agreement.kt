/*
 * Sends the given Agreement parameters and returns the agreement response by delegating to
 * agreementRequest.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.agreement(
    agreement: ModelParams.Agreement
): ApiResponse<ModelResponse.Agreement> = coroutineScope {
    // If the request throws, coroutineScope cancels and the exception reaches the caller, because
    // the deferred is awaited at once.
    async {
        agreementRequest(agreement)
    }.await()
}
