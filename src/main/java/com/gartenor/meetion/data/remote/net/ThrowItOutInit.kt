/*
 * Runs the init request for a uid parameter in an async child of the receiver scope and awaits it
 * at once, so a failure rethrows from await.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.throwItOutInit(
    repository: RemoteRepository,
    params: ModelParams.UidParam
): ApiResponse<ModelResponse.ThrowItOutInit> = async { repository.throwItOutInitRequest(params) }.await()
