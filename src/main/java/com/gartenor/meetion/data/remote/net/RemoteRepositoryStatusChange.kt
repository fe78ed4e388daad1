/*
 * Sends a visitor status change through the repository's remote request layer and returns an
 * untyped ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspends the caller until the child coroutine completes, so two of these helpers called one
 * after another run in sequence, not in parallel.
 */
suspend fun CoroutineScope.statusChange(
    repository: RemoteRepository,
    params: ModelParams.VisitorParam
): ApiResponse<Any> =
    async { repository.remoteRequest.statusChange(params) }.await()
