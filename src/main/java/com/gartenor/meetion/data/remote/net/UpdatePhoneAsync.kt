/*
 * Suspends until updatePhoneRequest, run inside coroutineScope, returns, and a failure there
 * cancels the scope and rethrows.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.updatePhoneAsync(params :ModelParams.UpdatePhone) = coroutineScope {
    async { updatePhoneRequest(params) }.await()
}
