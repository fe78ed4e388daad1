/*
 * Fetches the userReceive result for a uid through the repository's remoteRequest, suspending the
 * caller until that request completes.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Awaiting right after async makes the call sequential, so no other work runs in parallel with it.
 * A thrown failure reaches the caller and also cancels the scope's job, unless that scope uses a
 * supervisor job.
 */
internal suspend fun CoroutineScope.userReceiveAsync(repository: RemoteRepository, params: ModelParams.UidParam) = async {
    repository.remoteRequest.userReceive(params)
}.await()
