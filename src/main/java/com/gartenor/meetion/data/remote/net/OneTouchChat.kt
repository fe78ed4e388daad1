/*
 * Passes a OneTouchParam to remoteRequest.oneTouchChat and returns its result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Awaited at once, so the caller suspends until the request finishes.
 */
internal suspend fun CoroutineScope.oneTouchChat(
    repository: RemoteRepository,
    param: ModelParams.OneTouchParam
) = async { repository.remoteRequest.oneTouchChat(param) }.await()
