/*
 * Requests one page of withdrawal orders by passing the page parameter to
 * remoteRequest.getWithdrawOrder and returning its response unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepositoryNew.withdrawOrderRequest(
    params: ModelParams.PageParam
): ApiResponse<ModelResponse.WithdrawOrder> {
    return remoteRequest.getWithdrawOrder(params)
}
