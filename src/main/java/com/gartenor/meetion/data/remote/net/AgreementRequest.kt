/*
 * Passes the Agreement parameters to remoteRequest.agreement and returns its response as is. It is
 * internal to the module.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun RemoteRepository.agreementRequest(
    agreement: ModelParams.Agreement
): ApiResponse<ModelResponse.Agreement> = remoteRequest.agreement(agreement)
