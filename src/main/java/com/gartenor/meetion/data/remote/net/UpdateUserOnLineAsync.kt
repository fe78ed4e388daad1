/*
 * Runs the online-status update on a child coroutine of the caller's scope and suspends until its
 * ApiResponse is ready.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * @Description：更新用户
 */

suspend fun CoroutineScope.updateUserOnLineAsync(
        remoteRepository: RemoteRepository,
        params: ModelParams.UpdateUserOnLine
): ApiResponse<ModelResponse.UpdateUserOnLine> {
    // The child coroutine runs updateUserOnLineCall, and await suspends until it ends and rethrows
    // any exception it threw.
    return async { remoteRepository.updateUserOnLineCall(params) }.await()
}
