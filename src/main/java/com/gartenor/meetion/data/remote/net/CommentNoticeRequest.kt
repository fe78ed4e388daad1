/*
 * Sends the SystemNotice parameters to the repository's remoteRequest and returns the
 * comment-notice response unchanged, with no error handling of its own.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.commentNoticeRequest(notice: ModelParams.SystemNotice): ApiResponse<ModelResponse.CommentNotice> =
    remoteRequest.commentNotice(notice)
