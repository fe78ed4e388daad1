package com.gartenor.meetion.data.remote.net

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Takes no parameters; the request supplies any user context itself.
 */
internal suspend fun RemoteRepositoryNew.getUserPoint() = coroutineScope {
    async {
        remoteRequest.getUserPoint()
    }.await()
}
