/*
 * Sends the pending-send parameters to the remote request and returns the resulting SMS list
 * wrapped in the response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.sentPendingAsync(
    remoteRepository: RemoteRepository,
    sentPendingInfo: ModelParams.SentPending
): ApiResponse<ModelResponse.SmsList> {
    // Runs as a child of the receiver scope; cancelling that scope cancels the request and makes
    // await throw.
    return async {
        remoteRepository.remoteRequest.sentPending(sentPendingInfo)
    }.await()
}
