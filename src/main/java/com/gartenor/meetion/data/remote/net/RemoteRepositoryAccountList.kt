/*
 * Forwards a UidPageParam to remoteRequest.accountList and returns the ApiResponse holding an
 * AccountList that it produces.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.accountListAsync(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.AccountList> {
    return coroutineScope {
        // This is awaited at once, so the caller suspends until the request ends, and
        // coroutineScope rethrows any failure.
        async {
            remoteRequest.accountList(params)
        }.await()
    }
}
