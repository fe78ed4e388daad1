/*
 * Runs the user-info update in a child coroutine of the receiver scope and suspends until the
 * typed response is returned.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.updateUserInfoAsync(
    repository: RemoteRepository,
    json: String
): ApiResponse<ModelResponse.UpdateUserInfo> {
    // Awaiting immediately makes this call sequential, and a failure in the request comes back out
    // of await.
    return async {
        repository.updateUserInfoRequest(json)
    }.await()
}
