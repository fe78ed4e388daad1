/*
 * Deletes a comment by calling remoteRequest.delComment inside a child coroutine.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.delCommentBlock(params: ModelParams.DelComment): ApiResponse<Any> =  coroutineScope{
    val deferred = async {
        remoteRequest.delComment(params)
    }
    // Await rethrows any exception from the call, which also fails coroutineScope.
    deferred.await()
}
