package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the request in a child coroutine and waits for its result.
suspend fun RemoteRepository.systemNoticeMessAsync(param: ModelParams.UidParam): ApiResponse<ModelResponse.SystemNoticeMess> {
    // The scope does not return until this child completes. A failure in systemNoticeMessBody is
    // rethrown to the caller.
    return coroutineScope {
        async { systemNoticeMessBody(param) }.await()
    }
}
