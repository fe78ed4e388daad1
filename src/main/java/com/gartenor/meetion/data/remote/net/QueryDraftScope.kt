package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs queryDraft in a child coroutine and waits for it; its exceptions and the caller's
 * cancellation both propagate.
 */
suspend fun RemoteRepository.queryDraftScope(params:ModelParams.UidParam): ApiResponse<ModelResponse.QueryDraft>{
    return coroutineScope { async { remoteRequest.queryDraft(params) }.await() }
}
