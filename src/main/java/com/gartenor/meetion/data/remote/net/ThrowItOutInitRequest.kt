/*
 * Forwards the uid parameter to the repository's remoteRequest and returns its ApiResponse
 * unchanged, adding no handling.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.throwItOutInitRequest(params: ModelParams.UidParam): ApiResponse<ModelResponse.ThrowItOutInit> = remoteRequest.throwItOutInit(params)
