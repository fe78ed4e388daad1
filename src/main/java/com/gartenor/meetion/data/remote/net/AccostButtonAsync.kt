/*
 * Runs AccostButtonRequest in a child coroutine of the passed scope and suspends until its PayChat
 * response arrives.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Its function type lets an instance serve as a CoroutineScope-receiver block.
 */
class AccostButtonAsync(
    private val repository: RemoteRepository,
    private val params: ModelParams.AccostButton,
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.PayChat> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.PayChat> {
        return scope.async {
            AccostButtonRequest(repository, params)()
        }.await()
    }
}
