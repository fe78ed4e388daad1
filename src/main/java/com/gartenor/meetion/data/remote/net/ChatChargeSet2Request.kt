/*
 * Passes a ChatChargeSet2 parameter set straight to the repository's chatChargeSet call and
 * returns its ApiResponse unchanged, adding no handling.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun chatChargeSet2Request(repository: RemoteRepository, set: ModelParams.ChatChargeSet2)
:ApiResponse<ModelResponse.ChatChargeSet> = repository.remoteRequest.chatChargeSet(set)
