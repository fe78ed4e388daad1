/*
 * Posts the given system notice through remoteRequest.visitorNotice, running it as a child
 * coroutine of the caller's scope that is awaited at once.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.visitorNoticeAsync(repository: RemoteRepository, notice: ModelParams.SystemNotice) = async {
    repository.remoteRequest.visitorNotice(notice)
}.await()
