/*
 * Fetches withdrawal info by delegating straight to remoteRequest.getWithdrawInfo and returning
 * its response as is.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepositoryNew.withdrawInfoRequest(): ApiResponse<ModelResponse.WithdrawInfos> {
    return remoteRequest.getWithdrawInfo()
}
