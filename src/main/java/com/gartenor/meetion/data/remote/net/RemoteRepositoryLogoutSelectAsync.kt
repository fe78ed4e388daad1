/*
 * Runs logoutSelectRequest in a child coroutine that is awaited at once, so the caller suspends
 * until it finishes and any exception it throws is rethrown here.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.logoutSelectAsync(params: ModelParams.UidParam): ApiResponse<ModelResponse.LogoutSelect> {
    return coroutineScope {
        async { logoutSelectRequest(params) }.await()
    }
}
