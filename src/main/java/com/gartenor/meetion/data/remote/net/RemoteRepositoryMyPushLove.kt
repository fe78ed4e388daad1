/*
 * Forwards a UidPageParam to remoteRequest.myPushLove inside a coroutine scope and returns its
 * awaited result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.myPushLove(
    params: ModelParams.UidPageParam
) = coroutineScope {
    async {
        remoteRequest.myPushLove(params)
    }.await()
}
