/*
 * Extends RemoteRepository with a suspending fetch that passes a UidParam to
 * remoteRequest.selectPushLove and returns its ApiResponse wrapping a SelectPushLove.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.fetchSelectPushLove(
    param: ModelParams.UidParam,
): ApiResponse<ModelResponse.SelectPushLove> {
    // The result of await becomes the value of coroutineScope, and so the function's return value,
    // once the request completes.
    return coroutineScope {
        async {
            remoteRequest.selectPushLove(param)
        }.await()
    }
}
