/*
 * Runs an AccostRequest in a child coroutine of the given scope and suspends for its ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AccostAsync(
    private val repository: RemoteRepository,
    private val params: ModelParams.Accost,
) : suspend CoroutineScope.() -> ApiResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<Any> {
        // Awaited at once, so nothing overlaps; request failures rethrow from await.
        return scope.async {
            AccostRequest(repository, params)()
        }.await()
    }
}
