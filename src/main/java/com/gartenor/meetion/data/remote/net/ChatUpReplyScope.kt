/*
 * Wraps chatUpReplyRequest in a coroutineScope so that the reply call runs as a child coroutine of
 * the caller.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.chatUpReplyScope(reply: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply> =
    coroutineScope {
        // No dispatcher is given, so the child runs on the caller's context, and await rethrows
        // its failure.
        async { chatUpReplyRequest(reply) }.await()
    }
