/*
 * Performs sign-in through the repository's remote request layer, sending an empty parameter
 * object.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The request runs as a child of the receiving scope, and await suspends the caller until the
 * ApiResponse arrives.
 */
suspend fun CoroutineScope.signIn(
    repository: RemoteRepository,
    params: ModelParams.EmptyParam
): ApiResponse<Any> =
    async { repository.remoteRequest.signIn(params) }.await()
