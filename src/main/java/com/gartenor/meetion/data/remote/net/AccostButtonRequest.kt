/*
 * Sends the accost-button parameters through the repository's remoteRequest and returns its
 * PayChat ApiResponse unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

class AccostButtonRequest(
    private val repository: RemoteRepository,
    private val params: ModelParams.AccostButton,
) : suspend () -> ApiResponse<ModelResponse.PayChat> {
    /**
     * No retry, caching or error mapping here.
     */
    override suspend fun invoke(): ApiResponse<ModelResponse.PayChat> {
        return repository.remoteRequest.accostButton(params)
    }
}
