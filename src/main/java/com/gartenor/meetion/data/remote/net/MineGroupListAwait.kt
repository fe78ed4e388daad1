/*
 * Runs the group-list request in a child coroutine of the given scope and suspends until its
 * ApiResponse arrives.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MineGroupListAwait(
    private val repository: RemoteRepository,
    private val params: ModelParams.MineGroupList
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.MineGroupList> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.MineGroupList> =
        scope.async {
            MineGroupListRequest(repository, params)(this)
        }.await()
}
