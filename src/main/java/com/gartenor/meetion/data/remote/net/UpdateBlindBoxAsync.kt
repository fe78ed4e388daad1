/*
 * Starts updateBlindBoxRequest in a child coroutine and suspends the caller until its result comes
 * back.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.updateBlindBoxAsync(params: ModelParams.UpdateBlindBox) = coroutineScope {
    async { updateBlindBoxRequest(params) }.await()
}
