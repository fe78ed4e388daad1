/*
 * Runs one filtered new-user selection request as an async child of the caller's scope and
 * suspends until it returns.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 刷新所有用户、带过滤条件（粗略查找）
 */
internal class NewUserSelectFetcher(
    private val repository: RemoteRepository,
    private val params: ModelParams.NewUserSelect,
) {
    /**
     * Params are fixed at construction, so repeated calls send the same request.
     */
    suspend fun fetch(scope: CoroutineScope): ApiResponse<ModelResponse.NewUserSelectInfo> {
        return scope.async {
            repository.remoteRequest.newUserSelect(params)
        }.await()
    }
}
