/*
 * Runs redPaperDetailsRequest in a child coroutine and awaits it at once, so the call stays
 * sequential.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.redPaperDetailsScope(params: ModelParams.RedPaperDetails): ApiResponse<ModelResponse.RedPacketInfo>{
    // A failure in the child is rethrown here, and cancelling the caller also cancels the child.
    return coroutineScope { async { redPaperDetailsRequest(params) }.await() }
}
