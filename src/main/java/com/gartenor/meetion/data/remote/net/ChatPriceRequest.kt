/*
 * Passes ChatPrice parameters to the repository's chatPrice call and returns its ApiResponse
 * unchanged, adding no handling.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun chatPriceRequest(repository: RemoteRepository, price: ModelParams.ChatPrice)
:ApiResponse<ModelResponse.ChatPrice> = repository.remoteRequest.chatPrice(price)
