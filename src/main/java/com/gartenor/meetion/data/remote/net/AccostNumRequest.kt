/*
 * Passes the uid parameter to remoteRequest.accostNum and returns the resulting AccostNums
 * ApiResponse without changes.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

class AccostNumRequest(
    private val repository: RemoteRepository,
    private val params: ModelParams.UidParam,
) : suspend () -> ApiResponse<ModelResponse.AccostNums> {
    /**
     * Exceptions from that call reach the caller uncaught.
     */
    override suspend fun invoke(): ApiResponse<ModelResponse.AccostNums> {
        return repository.remoteRequest.accostNum(params)
    }
}
