/*
 * Fetches the watch-ad type string through remoteRequest.getWatchAdType in an awaited child
 * coroutine, so the caller suspends until the response arrives.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryNew.watchAdTypeScope(): ApiResponse<String> = coroutineScope{
    async {
        remoteRequest.getWatchAdType()
    }.await()
}
