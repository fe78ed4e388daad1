/*
 * Forwards the mood parameters unchanged to remoteRequest and returns its untyped response as it
 * is.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.updateUserMoodRequest(mood: ModelParams.UpdateUserMood): ApiResponse<Any> {
    return remoteRequest.updateUserMood(mood)
}
