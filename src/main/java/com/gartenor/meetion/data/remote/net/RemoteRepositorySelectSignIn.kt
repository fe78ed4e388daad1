/*
 * Extends RemoteRepository with a suspending fetch that sends an EmptyParam to
 * remoteRequest.selectSignIn and returns its ApiResponse wrapping a SignInfo.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.fetchSelectSignIn(
    param: ModelParams.EmptyParam,
): ApiResponse<ModelResponse.SignInfo> {
    return coroutineScope {
        // The request runs in a child of coroutineScope, and its exceptions propagate to the
        // caller through await.
        async {
            remoteRequest.selectSignIn(param)
        }.await()
    }
}
