/*
 * Wraps chooseJobRequest in a coroutineScope so that fetching the job list runs as a child
 * coroutine of the caller.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.chooseJobScope(param: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ChooseJob>> =
    coroutineScope {
        // The child stays on the caller's dispatcher, and any error surfaces through await.
        async { chooseJobRequest(param) }.await()
    }
