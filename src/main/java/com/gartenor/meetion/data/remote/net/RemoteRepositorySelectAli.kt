/*
 * Extends RemoteRepository with a suspending fetch that passes a UidParam to
 * remoteRequest.selectAli and returns its ApiResponse wrapping an AliAccount.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.fetchSelectAli(
    param: ModelParams.UidParam,
): ApiResponse<ModelResponse.AliAccount> {
    // coroutineScope returns only after its async child finishes, and a failure in that child
    // cancels the scope and reaches the caller.
    return coroutineScope {
        async {
            remoteRequest.selectAli(param)
        }.await()
    }
}
