/*
 * Fetches user home data for the stored target-id param by running MyDataRequest in an async child
 * of the caller's scope and then awaiting it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MyDataAwait(
    private val repository: RemoteRepository,
    private val param: ModelParams.TargetIdParam
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.UserInfoHomeData> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.UserInfoHomeData> =
        scope.async {
            // The request receives the async block's own scope as its receiver, not the outer one.
            MyDataRequest(repository, param)(this)
        }.await()
}
