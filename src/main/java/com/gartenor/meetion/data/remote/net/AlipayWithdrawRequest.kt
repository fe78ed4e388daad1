/*
 * Forwards the AliWithdraw parameters to remoteRequest.alipayWithdraw and returns the response
 * without changing it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

internal suspend fun RemoteRepository.alipayWithdrawRequest(
    withdraw: ModelParams.AliWithdraw
): ApiResponse<Any> = remoteRequest.alipayWithdraw(withdraw)
