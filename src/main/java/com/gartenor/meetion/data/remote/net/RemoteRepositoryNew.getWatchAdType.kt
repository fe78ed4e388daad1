package com.gartenor.meetion.data.remote.net

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Takes no parameters; any error from the request is rethrown to the caller.
 */
internal suspend fun RemoteRepositoryNew.getWatchAdType() = coroutineScope {
    async {
        remoteRequest.getWatchAdType()
    }.await()
}
