package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the request in a child coroutine and waits for its result.
suspend fun RemoteRepository.tagListAsync(param: ModelParams.PageParam): ApiResponse<ModelResponse.TagList> {
    // A failure in tagListBody is rethrown by await. Cancelling the caller cancels the scope and
    // the request with it.
    return coroutineScope {
        async { tagListBody(param) }.await()
    }
}
