/*
 * Loads diamond recharge info, which takes only an EmptyParam, by awaiting
 * diamondRechargeInfoRequest started in the receiving scope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.diamondRechargeInfoAsync(repository: RemoteRepository,
    params: ModelParams.EmptyParam)
:ApiResponse<ModelResponse.DiamondInfo> {
    // Any exception from the request surfaces from await.
    return async {
        diamondRechargeInfoRequest(repository,params)
    }.await()
}
