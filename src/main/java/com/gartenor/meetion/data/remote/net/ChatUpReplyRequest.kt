/*
 * Forwards a chat-up reply to the repository's remoteRequest and returns its typed response
 * unchanged, with no scope or error handling of its own.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.chatUpReplyRequest(reply: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply> =
    remoteRequest.chatUpReply(reply)
