/*
 * Forwards the AccostList parameters to the repository's remoteRequest.accostList and hands back
 * its ApiResponse directly.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

class AccostListRequest(
    private val repository: RemoteRepository,
    private val params: ModelParams.AccostList,
) : suspend () -> ApiResponse<ModelResponse.AccostList> {
    /**
     * Suspends for as long as that remote call takes.
     */
    override suspend fun invoke(): ApiResponse<ModelResponse.AccostList> {
        return repository.remoteRequest.accostList(params)
    }
}
