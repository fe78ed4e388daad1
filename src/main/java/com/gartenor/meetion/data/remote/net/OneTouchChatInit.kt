/*
 * Passes a UidParam to remoteRequest.oneTouchChatInit and returns its result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Errors thrown by the request rethrow from await to the caller.
 */
internal suspend fun CoroutineScope.oneTouchChatInit(
    repository: RemoteRepository,
    param: ModelParams.UidParam
) = async { repository.remoteRequest.oneTouchChatInit(param) }.await()
