/*
 * Runs diamondRechargeRequest for a uid in a child coroutine of the receiving scope and returns
 * its DiamondRecharge response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.diamondRechargeAsync(repository: RemoteRepository,
    params: ModelParams.UidParam)
:ApiResponse<ModelResponse.DiamondRecharge> {
    // Awaited immediately, so nothing runs in parallel with the caller.
    return async {
        diamondRechargeRequest(repository,params)
    }.await()
}
