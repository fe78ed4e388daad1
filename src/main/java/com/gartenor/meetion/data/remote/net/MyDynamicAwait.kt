/*
 * Runs MyDynamicRequest in an async child of the given scope and awaits it. Any exception
 * resurfaces from await and, in a non-supervisor scope, also cancels that scope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MyDynamicAwait(
    private val repository: RemoteRepository,
    private val dynamic: ModelParams.MyDynamic
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.MyDynamic> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.MyDynamic> =
        scope.async {
            MyDynamicRequest(repository, dynamic)(this)
        }.await()
}
