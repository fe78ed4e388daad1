/*
 * Sends the EmptyParam to remoteRequest.diamondCash and returns the resulting ApiResponse of
 * ModelResponse.WithdrawInfo, which diamondCashBlock calls inside a coroutine.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.diamondCashRequest(param: ModelParams.EmptyParam): ApiResponse<ModelResponse.WithdrawInfo> =
    remoteRequest.diamondCash(param)
