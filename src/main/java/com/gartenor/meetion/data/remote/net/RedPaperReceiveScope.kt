/*
 * Sends the red paper receive request with parameters fixed at construction and returns an untyped
 * response body.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 描述: 签收红包
 */
internal class
RedPaperReceiveScope(
    private val repository: RemoteRepository,
    private val params: ModelParams.RedPaperReceive
) {

    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<Any> {
        // Awaited at once, so the caller suspends until the response arrives or a failure is
        // rethrown.
        return scope.async { repository.remoteRequest.redPaperReceive(params) }.await()
    }
}
