/*
 * Passes a UidParam to remoteRequest.prompt and returns its result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The return type is inferred from remoteRequest.prompt.
 */
internal suspend fun CoroutineScope.prompt(repository: RemoteRepository, param: ModelParams.UidParam) =
    async { repository.remoteRequest.prompt(param) }.await()
