/*
 * Runs receiveChatGiftRequest in a child coroutine and suspends until it finishes; a thrown
 * failure cancels the scope and is rethrown to the caller.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryNew.receiveChatGiftScope(
    params: ModelParams.TargetUidParam
): ApiResponse<Any> = coroutineScope{
    async {
        receiveChatGiftRequest(params)
    }.await()
}
