/*
 * Wraps commentNoticeRequest in a coroutineScope, so fetching comment notices runs as a child
 * coroutine and the caller suspends until it ends.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.commentNoticeScope(notice: ModelParams.SystemNotice): ApiResponse<ModelResponse.CommentNotice> =
    coroutineScope {
        // No dispatcher is given, so this runs on the caller's context, and a failure is rethrown
        // here.
        async { commentNoticeRequest(notice) }.await()
    }
