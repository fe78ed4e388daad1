/*
 * Runs updateAliRequest with the Ali account params in a child coroutine and returns the awaited
 * result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.updateAliAsync(params: ModelParams.AliAccount) = coroutineScope {
    async { updateAliRequest(params) }.await()
}
