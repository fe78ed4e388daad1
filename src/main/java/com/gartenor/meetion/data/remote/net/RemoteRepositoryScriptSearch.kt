/*
 * Runs a script search with the given ScriptSearch parameters through remoteRequest and returns
 * the typed search response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.scriptSearch(params: ModelParams.ScriptSearch): ApiResponse<ModelResponse.ScriptSearch> =
    coroutineScope {
        // Exceptions from the request leave coroutineScope and reach the caller, because nothing
        // here catches them.
        async { remoteRequest.scriptSearch(params) }.await()
    }
