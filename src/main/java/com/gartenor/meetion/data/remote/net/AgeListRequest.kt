/*
 * Hands the empty parameter to remoteRequest.ageList and returns that response without changing
 * it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun RemoteRepository.ageListRequest(
    params: ModelParams.EmptyParam
): ApiResponse<ModelResponse.AgeListVo> = remoteRequest.ageList(params)
