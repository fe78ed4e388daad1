/*
 * Passes a ChatUpReply to remoteRequest.payVoice and returns its result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The immediate await makes this sequential, so nothing runs in parallel here.
 */
internal suspend fun CoroutineScope.payVoice(
    repository: RemoteRepository,
    reply: ModelParams.ChatUpReply
) = async { repository.remoteRequest.payVoice(reply) }.await()
