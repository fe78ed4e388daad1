/*
 * Loads the notice list with the given UidParam, issuing the request inside the caller's scope and
 * returning its ApiResponse once awaited.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 获取通知列表
 */
internal class NoticeListFetcher(
    private val repository: RemoteRepository,
    private val params: ModelParams.UidParam,
) {
    /**
     * Cancelling the scope cancels the pending request too.
     */
    suspend fun fetch(scope: CoroutineScope): ApiResponse<ModelResponse.NoticeList> {
        return scope.async {
            repository.remoteRequest.noticeList(params)
        }.await()
    }
}
