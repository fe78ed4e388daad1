/*
 * Fetches the group list by passing the stored params to the repository's remote request and
 * returning its ApiResponse as is.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope

/**
 * It implements the suspend CoroutineScope function type, so an instance can be passed wherever
 * such a block is expected.
 */
internal class MineGroupListRequest(
    private val repository: RemoteRepository,
    private val params: ModelParams.MineGroupList
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.MineGroupList> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.MineGroupList> {
        return repository.remoteRequest.mineGroupList(params)
    }
}
