package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the request in a child coroutine and waits for its result.
suspend fun RemoteRepository.systemNoticeAsync(notice: ModelParams.SystemNotice): ApiResponse<ModelResponse.SystemNotice> {
    return coroutineScope {
        // An exception thrown by systemNoticeBody is rethrown by await and cancels this scope,
        // rather than being returned as a response.
        async { systemNoticeBody(notice) }.await()
    }
}
