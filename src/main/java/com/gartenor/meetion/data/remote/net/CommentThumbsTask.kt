/*
 * Wraps one comment-thumbs request so a caller can run it by invoking the task with a coroutine
 * scope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CommentThumbsTask (private val repository: RemoteRepository, private val thumbs: ModelParams.CommentThumbs) {
    /**
     * Starts the request with async in the given scope and suspends until its ApiResponse is
     * ready; exceptions from the request come out of await.
     */
    suspend operator fun invoke(scope: CoroutineScope) : ApiResponse<ModelResponse.CommentThumbs>
            = scope.async { repository.remoteRequest.commentThumbs(thumbs) }.await()

}
