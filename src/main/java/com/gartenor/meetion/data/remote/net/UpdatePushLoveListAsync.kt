/*
 * Fetches the push-love configuration for the given detail inside a child coroutine and suspends
 * until the parsed response is ready.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.updatePushLoveListAsync(
    repository: RemoteRepository,
    detail: ModelParams.PushLoveDetail
): ApiResponse<ModelResponse.UpdatePushLoveInit> {
    // The result is awaited at once, so the caller waits just as if it had called the request
    // directly.
    return async {
        repository.updatePushLoveListRequest(detail)
    }.await()
}
