/*
 * Sends a visitor-parameter request through remoteRequest.visitor in a child coroutine and hands
 * back its result once it has been awaited.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.visitorAsync(repository: RemoteRepository, params: ModelParams.VisitorParam) = async {
    repository.remoteRequest.visitor(params)
}.await()
