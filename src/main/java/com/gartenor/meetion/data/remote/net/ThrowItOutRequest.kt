/*
 * Forwards the params to remoteRequest and returns its ApiResponse<Any> with no handling.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.throwItOutRequest(params: ModelParams.ThrowItOut): ApiResponse<Any> = remoteRequest.throwItOut(params)
