/*
 * Runs withdrawOrderRequest with the given page parameter inside its own coroutine scope and
 * returns the awaited result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryNew.withdrawOrderScope(
    params: ModelParams.PageParam
): ApiResponse<ModelResponse.WithdrawOrder> = coroutineScope{
    // Awaiting at once runs nothing in parallel; the scope returns only after this child
    // completes, and cancelling the caller cancels it.
    async {
        withdrawOrderRequest(params)
    }.await()
}
