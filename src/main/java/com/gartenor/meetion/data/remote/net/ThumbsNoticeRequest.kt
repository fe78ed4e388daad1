/*
 * Sends the SystemNotice parameter to the repository's remoteRequest and hands back the resulting
 * ThumbsNotice response unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.thumbsNoticeRequest(notice: ModelParams.SystemNotice): ApiResponse<ModelResponse.ThumbsNotice> = remoteRequest.thumbsNotice(notice)
