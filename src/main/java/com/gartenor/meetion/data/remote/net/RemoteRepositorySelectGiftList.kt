/*
 * Extends RemoteRepository with a suspending fetch that sends the SelectGiftList params to
 * remoteRequest.selectGiftList and returns its ApiResponse wrapping a GiftInfo.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.fetchSelectGiftList(
    list: ModelParams.SelectGiftList
): ApiResponse<ModelResponse.GiftInfo> {
    return coroutineScope {
        // Awaiting the async right after starting it runs the request in sequence, and cancelling
        // the caller also cancels this child.
        async {
            remoteRequest.selectGiftList(list)
        }.await()
    }
}
