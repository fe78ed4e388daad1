/*
 * Sends ChatSave parameters to the repository's chatSave call and returns its ApiResponse, whose
 * payload is typed only as Any.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

internal suspend fun chatSaveRequest(repository: RemoteRepository, save: ModelParams.ChatSave)
:ApiResponse<Any> = repository.remoteRequest.chatSave(save)
