/*
 * Runs AccostNumRequest for a uid parameter in a child coroutine of the given scope, awaiting the
 * AccostNums result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AccostNumAsync(
    private val repository: RemoteRepository,
    private val params: ModelParams.UidParam,
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.AccostNums> {
    /**
     * Cancelling the receiver scope cancels the request, since it is that scope's child.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.AccostNums> {
        return scope.async {
            AccostNumRequest(repository, params)()
        }.await()
    }
}
