/*
 * Saves an Alipay account through remoteRequest and returns its ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryNew.saveAlipayScope(params: ModelParams.SaveAlipay) = coroutineScope {
    // Awaited at once, so the call runs in sequence and a failure leaves coroutineScope.
    async {
        remoteRequest.saveAlipay(params)
    }.await()
}
