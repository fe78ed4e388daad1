/*
 * Passes the uid parameter straight to remoteRequest.logoutSelect and returns its ApiResponse
 * unchanged, with no mapping or error handling at this level.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.logoutSelectRequest(params: ModelParams.UidParam): ApiResponse<ModelResponse.LogoutSelect> {
    return remoteRequest.logoutSelect(params)
}
