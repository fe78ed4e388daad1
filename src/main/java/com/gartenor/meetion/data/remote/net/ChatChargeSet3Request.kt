/*
 * Passes a ChatChargeSet3 parameter set to the same chatChargeSet call the ChatChargeSet2 request
 * uses, returning its ApiResponse unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun chatChargeSet3Request(repository: RemoteRepository, set: ModelParams.ChatChargeSet3)
:ApiResponse<ModelResponse.ChatChargeSet> = repository.remoteRequest.chatChargeSet(set)
