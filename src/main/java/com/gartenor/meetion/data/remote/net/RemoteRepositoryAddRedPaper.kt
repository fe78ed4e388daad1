/*
 * Passes AddRedPaper params to remoteRequest.addRedPaper and returns its ApiResponse holding an
 * AddRedPacket.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.addRedPaperAsync(params: ModelParams.AddRedPaper): ApiResponse<ModelResponse.AddRedPacket> {
    return coroutineScope {
        // This is started and awaited at once, so the caller suspends until this single request
        // completes.
        async {
            remoteRequest.addRedPaper(params)
        }.await()
    }
}
