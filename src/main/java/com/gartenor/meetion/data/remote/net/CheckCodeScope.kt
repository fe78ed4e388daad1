/*
 * Wraps checkCodeRequest in a coroutineScope, so the code check runs as a child coroutine and the
 * caller suspends until it finishes.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.checkCodeScope(param: ModelParams.CheckCodeParam): ApiResponse<ModelResponse.UserInfo> =
    coroutineScope {
        // A failure in the child cancels the scope and is rethrown here.
        async { checkCodeRequest(param) }.await()
    }
