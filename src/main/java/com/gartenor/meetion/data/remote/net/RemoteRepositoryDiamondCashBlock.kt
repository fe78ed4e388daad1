/*
 * Fetches withdrawal information through diamondCashRequest in a child coroutine and returns it
 * wrapped in ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.diamondCashBlock(param: ModelParams.EmptyParam): ApiResponse<ModelResponse.WithdrawInfo> =  coroutineScope{
    val deferred = async {
        diamondCashRequest(param)
    }
    // Await suspends until the request completes and rethrows any failure from it.
    deferred.await()
}
