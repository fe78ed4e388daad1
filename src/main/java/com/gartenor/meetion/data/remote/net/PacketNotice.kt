/*
 * Sends a SystemNotice through remoteRequest.packetNotice and returns its result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs as a child of the receiver scope, so cancelling that scope cancels it.
 */
internal suspend fun CoroutineScope.packetNotice(
    repository: RemoteRepository,
    notice: ModelParams.SystemNotice
) = async { repository.remoteRequest.packetNotice(notice) }.await()
