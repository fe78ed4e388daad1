/*
 * Queries the information a user has received by sending the uid to remoteRequest.userReceive.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * @Description：查询用户接收的信息
 */
suspend fun RemoteRepository.userReceiveCall(param: ModelParams.UidParam): ApiResponse<ModelResponse.ThrowInfo> {
    // The single ThrowInfo response is returned unchanged.
    return remoteRequest.userReceive(param)
}
