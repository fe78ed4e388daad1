/*
 * Sends a gift through sendGiftRequest inside a child coroutine scope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryNew.sendGiftScope(params: ModelParams.SendGift) = coroutineScope {
    // Awaited immediately, so the caller suspends until the request ends or throws.
    async {
        sendGiftRequest(params)
    }.await()
}
