/*
 * Sends visitor parameters to the repository's chatOneSelect call and returns the ChatOneSelect
 * ApiResponse unchanged, adding no handling of its own.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun chatOneSelectRequest(repository: RemoteRepository, params: ModelParams.VisitorParams)
:ApiResponse<ModelResponse.ChatOneSelect> = repository.remoteRequest.chatOneSelect(params)
