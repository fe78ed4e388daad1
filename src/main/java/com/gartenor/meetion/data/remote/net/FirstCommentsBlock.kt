/*
 * Loads a CommentsList for a FirstComments query fixed at construction, running
 * FirstCommentsRequest in the caller's scope and awaiting it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FirstCommentsBlock(
    private val repository: RemoteRepository,
    private val comments: ModelParams.FirstComments
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.CommentsList> =
        scope.async {
            // Each call builds a fresh request; await rethrows any failure.
            FirstCommentsRequest(repository, comments).invoke()
        }.await()
}
