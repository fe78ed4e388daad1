/*
 * Passes the code-check parameters to the repository's remoteRequest and returns the user-info
 * response as received.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.checkCodeRequest(param: ModelParams.CheckCodeParam): ApiResponse<ModelResponse.UserInfo> =
    remoteRequest.checkCode(param)
