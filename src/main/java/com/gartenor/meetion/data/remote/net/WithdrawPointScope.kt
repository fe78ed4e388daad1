/*
 * Withdraws points through withdrawPointRequest inside a child coroutine scope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryNew.withdrawPointScope(params: ModelParams.Point) = coroutineScope {
    // Awaited immediately, so the caller suspends until the request ends or throws.
    async {
        withdrawPointRequest(params)
    }.await()
}
