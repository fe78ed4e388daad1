/*
 * Fetches the script library for a UidPageParam by delegating to remoteRequest and returning the
 * same response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.scriptLibrary(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.ScriptLibrary> =
    coroutineScope {
        // Awaited immediately, so this returns only after the request has finished.
        async { remoteRequest.scriptLibrary(params) }.await()
    }
