/*
 * Fetches a LoveBook page for a uid through lovePushListRequest in a child coroutine. The
 * immediate await means nothing runs concurrently, and a failure cancels the scope and reaches the
 * caller.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.lovePushListAsync(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> {
    return coroutineScope {
        async { lovePushListRequest(params) }.await()
    }
}
