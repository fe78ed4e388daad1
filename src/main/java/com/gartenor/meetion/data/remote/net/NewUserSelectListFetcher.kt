/*
 * Fetches the detailed filtered new-user list by running the remote call in the supplied scope and
 * awaiting it immediately.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 刷新所有用户、带过滤条件（详细）
 */
internal class NewUserSelectListFetcher(
    private val repository: RemoteRepository,
    private val params: ModelParams.NewUserSelectTime,
) {
    suspend fun fetch(scope: CoroutineScope): ApiResponse<ArrayList<ModelResponse.NewUserInfo>> {
        // A failing request rethrows at await and, without a supervisor job, also cancels the
        // scope.
        return scope.async {
            repository.remoteRequest.newUserSelectList(params)
        }.await()
    }
}
