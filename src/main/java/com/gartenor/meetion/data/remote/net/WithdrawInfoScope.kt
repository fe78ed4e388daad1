/*
 * Wraps withdrawInfoRequest in coroutineScope with one async that is awaited at once, so the call
 * runs in sequence and any exception reaches the caller.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryNew.withdrawInfoScope(): ApiResponse<ModelResponse.WithdrawInfos> = coroutineScope{
    async {
        withdrawInfoRequest()
    }.await()
}
