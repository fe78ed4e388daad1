/*
 * Returns remoteRequest.myVisitorList's result for the given Visitor parameters, suspending until
 * that single child completes.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.myVisitorList(
    params: ModelParams.Visitor
) = coroutineScope {
    async {
        remoteRequest.myVisitorList(params)
    }.await()
}
