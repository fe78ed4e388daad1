/*
 * Performs one-click login in the caller's scope and awaits the ApiResponse wrapping the returned
 * user info.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OneClickLoginFetcher(
    private val repository: RemoteRepository,
    private val params: ModelParams.OneClickLogin,

    ) {
    /**
     * The async-then-await pair adds no concurrency; the caller waits for the login.
     */
    suspend fun fetch(scope: CoroutineScope): ApiResponse<ModelResponse.UserInfo> {
        return scope.async {
            repository.remoteRequest.oneClickLogin(params)
        }.await()
    }
}
