/*
 * Deletes a group by running delGroupRequest in a child coroutine of coroutineScope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.delGroupBlock(params: ModelParams.DelGroup): ApiResponse<Any> =  coroutineScope{
    val deferred = async {
        delGroupRequest(params)
    }
    // Suspends until the deletion's ApiResponse is ready, then returns it.
    deferred.await()
}
