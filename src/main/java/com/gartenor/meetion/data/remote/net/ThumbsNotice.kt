/*
 * Issues the thumbs notice request in an async child of the receiver scope and awaits it
 * immediately, so the caller suspends until the response returns.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.thumbsNotice(
    repository: RemoteRepository,
    notice: ModelParams.SystemNotice
): ApiResponse<ModelResponse.ThumbsNotice> = async { repository.thumbsNoticeRequest(notice) }.await()
