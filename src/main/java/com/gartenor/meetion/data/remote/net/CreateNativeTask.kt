/*
 * Sends the CreateNative parameters and returns order pay info, running the call as a child of the
 * caller's coroutine scope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 创建支付订单请求任务
 */
internal class CreateNativeTask (private val repository: RemoteRepository, private val cn: ModelParams.CreateNative) {

    /**
     * Suspends the caller until the async block finishes, so it acts like a direct call, but
     * cancelling the scope cancels the deferred.
     */
    suspend operator fun invoke(scope: CoroutineScope) : ApiResponse<ModelResponse.OrderPayInfo> =
        scope.async {
            repository.remoteRequest.createNative(cn)
        }.await()

}
