/*
 * Sends the AliAccount parameter to remoteRequest and returns its untyped ApiResponse<Any>
 * unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.updateAliRequest(account: ModelParams.AliAccount): ApiResponse<Any> = remoteRequest.updateAli(account)
