/*
 * Fetches the MyDynamic response by passing the stored params to the repository's remote request
 * and returning its ApiResponse unchanged to whoever invokes this block.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope

internal class MyDynamicRequest(
    private val repository: RemoteRepository,
    private val dynamic: ModelParams.MyDynamic
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.MyDynamic> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.MyDynamic> {
        return repository.remoteRequest.myDynamic(dynamic)
    }
}
