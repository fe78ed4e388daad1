/*
 * Submits a withdrawal built from AliWithdraw through alipayWithdrawRequest, in its own
 * coroutineScope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.alipayWithdraw(
    withdraw: ModelParams.AliWithdraw
): ApiResponse<Any> = coroutineScope {
    // The response is typed Any, so callers can only read the ApiResponse wrapper.
    async {
        alipayWithdrawRequest(withdraw)
    }.await()
}
