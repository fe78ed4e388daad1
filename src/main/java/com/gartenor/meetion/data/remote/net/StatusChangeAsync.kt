package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the request in a child coroutine and waits for its result.
suspend fun RemoteRepository.statusChangeAsync(params: ModelParams.VisitorParam): ApiResponse<Any> {
    // coroutineScope returns only after the child finishes, and cancelling the caller also cancels
    // the request.
    return coroutineScope {
        async { remoteRequest.statusChange(params) }.await()
    }
}
