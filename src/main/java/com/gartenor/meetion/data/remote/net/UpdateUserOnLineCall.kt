/*
 * Sends a user's status update through the repository's remoteRequest and returns the response
 * unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * @Description：更新用户(状态信息)
 */

suspend fun RemoteRepository.updateUserOnLineCall(params: ModelParams.UpdateUserOnLine): ApiResponse<ModelResponse.UpdateUserOnLine> {
    // No mapping or error handling is done here.
    return remoteRequest.updateUserOnLine(params)
}
