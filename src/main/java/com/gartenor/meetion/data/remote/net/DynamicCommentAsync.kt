/*
 * Posts a comment by awaiting dynamicCommentRequest in a child coroutine, and returns an untyped
 * ApiResponse<Any>.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.dynamicCommentAsync(repository: RemoteRepository,
    params: ModelParams.AddComments)
:ApiResponse<Any> {
    // The caller suspends here until the post finishes.
    return async {
        dynamicCommentRequest(repository,params)
    }.await()
}
