/*
 * Loads LoveBook data for a UidPageParam through remoteRequest and returns that response
 * unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.scriptInit(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> =
    coroutineScope {
        // The async child runs inside coroutineScope, so cancelling the caller also cancels this
        // request.
        async { remoteRequest.scriptInit(params) }.await()
    }
