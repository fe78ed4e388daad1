/*
 * Forwards the uid parameter to remoteRequest.userOnLine to get the statuses of offline users.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

/**
 * @Description：查询所有离线用户在线状态
 */

suspend fun RemoteRepository.userOnLineCall(param: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.OfflineUserStatus>> {
    // The list is returned as is, without filtering or mapping.
    return remoteRequest.userOnLine(param)
}
