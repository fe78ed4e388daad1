package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 拨打电话
 */
internal class OneTouchChatFetcher(
    private val repository: RemoteRepository,
    private val params: ModelParams.OneTouchParam,
) {
    /**
     * Places the call and awaits it; the payload is untyped, so callers must not
     * assume any body content.
     */
    suspend fun fetch(scope: CoroutineScope): ApiResponse<Any> {
        return scope.async {
            repository.remoteRequest.oneTouchChat(params)
        }.await()
    }
}
