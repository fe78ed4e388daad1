/*
 * Starts the throw-it-out request as an async child of the caller's scope and suspends until its
 * ApiResponse arrives.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.throwItOut(
    repository: RemoteRepository,
    params: ModelParams.ThrowItOut
): ApiResponse<Any> = async { repository.throwItOutRequest(params) }.await()
