/*
 * Forwards the FirstComments params fixed at construction to remoteRequest.firstComments and
 * returns its CommentsList response unchanged, with no retry or caching.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

class FirstCommentsRequest(
    private val repository: RemoteRepository,
    private val comments: ModelParams.FirstComments
) {
    suspend operator fun invoke(): ApiResponse<ModelResponse.CommentsList> = repository.remoteRequest.firstComments(comments)
}
