/*
 * Returns the user home data response for the stored target-id param directly from the
 * repository's remote request.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Because it is a suspend CoroutineScope block, MyDataAwait can await it, or a caller can invoke
 * it directly.
 */
internal class MyDataRequest(
    private val repository: RemoteRepository,
    private val param: ModelParams.TargetIdParam
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.UserInfoHomeData> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.UserInfoHomeData> {
        return repository.remoteRequest.myData(param)
    }
}
