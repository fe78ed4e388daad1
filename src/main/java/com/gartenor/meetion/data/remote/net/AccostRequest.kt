/*
 * Sends accost parameters through remoteRequest.accost and returns its ApiResponse, whose payload
 * is typed Any rather than a model.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

class AccostRequest(
    private val repository: RemoteRepository,
    private val params: ModelParams.Accost,
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return repository.remoteRequest.accost(params)
    }
}
