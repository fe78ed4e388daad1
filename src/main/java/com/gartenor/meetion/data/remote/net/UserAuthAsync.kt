/*
 * Authenticates a user on a child coroutine of the caller's scope and waits for the result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * @Description：认证用户
 */
suspend fun CoroutineScope.userAuthAsync(remoteRepository: RemoteRepository, auth: ModelParams.UserAuth): ApiResponse<Any> {
    // The response payload is typed Any, so callers get no typed body.
    return async { remoteRepository.userAuthCall(auth) }.await()
}
