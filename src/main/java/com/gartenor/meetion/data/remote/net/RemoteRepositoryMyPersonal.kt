/*
 * Suspends until remoteRequest.myPersonal returns for an empty parameter, then yields that result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.myPersonal(
    params: ModelParams.EmptyParam
) = coroutineScope {
    async {
        remoteRequest.myPersonal(params)
    }.await()
}
