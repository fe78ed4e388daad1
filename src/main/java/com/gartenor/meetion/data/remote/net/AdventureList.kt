/*
 * Fetches the adventure list as an ApiResponse of an ArrayList by delegating to
 * adventureListRequest.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.adventureList(
    params: ModelParams.EmptyParam
): ApiResponse<ArrayList<ModelResponse.AdventureList>> = coroutineScope {
    // The deferred is awaited at once, so the call runs in order, and an exception from the
    // request cancels the scope and reaches the caller.
    async {
        adventureListRequest(params)
    }.await()
}
