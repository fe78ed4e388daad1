/*
 * Runs remoteRequest.voiceProblem for a uid in a child coroutine and suspends until its result or
 * exception arrives.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Cancelling the calling scope also cancels this request, since async starts it as a child of that
 * scope.
 */
internal suspend fun CoroutineScope.voiceProblemAsync(repository: RemoteRepository, params: ModelParams.UidParam) = async {
    repository.remoteRequest.voiceProblem(params)
}.await()
