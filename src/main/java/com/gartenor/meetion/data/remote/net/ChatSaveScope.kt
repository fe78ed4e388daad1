/*
 * Sends a chat-save request through the repository's remoteRequest in a child coroutine and
 * returns its untyped response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.chatSaveScope(save: ModelParams.ChatSave): ApiResponse<Any> = coroutineScope {
    // Any exception from the async child makes coroutineScope rethrow it to the caller.
    async { remoteRequest.chatSave(save) }.await()
}
