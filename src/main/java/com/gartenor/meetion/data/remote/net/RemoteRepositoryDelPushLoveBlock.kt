/*
 * Removes a push-love entry by running delPushLoveRequest in a child coroutine of coroutineScope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.delPushLoveBlock(params: ModelParams.PushLoveDetail): ApiResponse<Any> =  coroutineScope{
    val deferred = async {
        delPushLoveRequest(params)
    }
    // Returns the ApiResponse once the child coroutine completes.
    deferred.await()
}
