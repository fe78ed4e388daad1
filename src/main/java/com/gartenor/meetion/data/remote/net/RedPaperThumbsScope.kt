/*
 * Sends a red paper thumbs request with parameters fixed at construction and returns the typed
 * thumbs result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 描述: 红包点赞
 */
internal class RedPaperThumbsScope(
    private val repository: RemoteRepository,
    private val params: ModelParams.RedPaperThumbs
) {

    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.RedPaperThumbs> {
        // Runs as a child coroutine of scope and is awaited at once, rethrowing any failure.
        return scope.async { repository.remoteRequest.redPaperThumbs(params) }.await()
    }
}
