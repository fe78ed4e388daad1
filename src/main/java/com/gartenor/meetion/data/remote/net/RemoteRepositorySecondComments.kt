/*
 * Extends RemoteRepository with a suspending fetch that hands the SecondComments params to
 * remoteRequest.secondComments and returns its ApiResponse wrapping a CommentsList.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.fetchSecondComments(
    comments: ModelParams.SecondComments,
): ApiResponse<ModelResponse.CommentsList> {
    return coroutineScope {
        // The child is awaited at once, so the caller suspends until the request ends, and any
        // exception it throws is rethrown out of coroutineScope.
        async {
            remoteRequest.secondComments(comments)
        }.await()
    }
}
