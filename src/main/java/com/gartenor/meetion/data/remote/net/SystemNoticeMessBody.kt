/*
 * Passes the uid parameter to remoteRequest.systemNoticeMess and returns its response unchanged;
 * nothing is caught, so failures reach systemNoticeMessAsync.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.systemNoticeMessBody(param: ModelParams.UidParam): ApiResponse<ModelResponse.SystemNoticeMess> {
    return remoteRequest.systemNoticeMess(param)
}
