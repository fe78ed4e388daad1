/*
 * Runs a single comment-deletion request using the DelComment parameters given at construction.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class DelCommentTask(private val repository: RemoteRepository, private val comment: ModelParams.DelComment) {
    /**
     * Each invoke sends a new request with the same parameters, so a second call repeats the
     * deletion request.
     */
    suspend operator fun invoke(scope: CoroutineScope) : ApiResponse<Any>
            = scope.async { repository.remoteRequest.delComment(comment) }.await()
}
