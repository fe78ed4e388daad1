/*
 * Requests user info detail through the repository's remote myInit, passing the stored EmptyParam,
 * and returns that response. As a suspend CoroutineScope block, it runs in whatever scope invokes
 * it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope

internal class MyInitRequest(
    private val repository: RemoteRepository,
    private val param: ModelParams.EmptyParam
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.UserInfoDetail> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.UserInfoDetail> {
        return repository.remoteRequest.myInit(param)
    }
}
