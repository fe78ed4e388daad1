/*
 * Runs AccostListRequest as a child coroutine of the given scope, suspending the caller until the
 * AccostList response returns.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AccostListAsync(
    private val repository: RemoteRepository,
    private val params: ModelParams.AccostList,
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.AccostList> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.AccostList> {
        // Each call builds a fresh request object; its failures rethrow from await.
        return scope.async {
            AccostListRequest(repository, params)()
        }.await()
    }
}
