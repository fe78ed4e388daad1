/*
 * Runs updatePhoneCheckRequest with the code check params in a child coroutine and returns its
 * awaited result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.updatePhoneCheckAsync(params :ModelParams.CheckCodeParam) = coroutineScope {
    async { updatePhoneCheckRequest(params) }.await()
}
