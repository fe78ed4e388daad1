/*
 * Sends AddMeet params through remoteRequest.addMeet and returns the resulting ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun RemoteRepository.addMeetAsync(params: ModelParams.AddMeet): ApiResponse<Any> {
    // Returns only after the async child completes.
    return coroutineScope {
        async {
            remoteRequest.addMeet(params)
        }.await()
    }
}
