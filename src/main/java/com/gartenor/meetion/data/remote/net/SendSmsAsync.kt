/*
 * Asks the remote request to send an SMS; the response payload is untyped, so callers can only
 * inspect the wrapper.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.sendSmsAsync(
    remoteRepository: RemoteRepository,
    sendSmsInfo: ModelParams.SendSmsInfo
): ApiResponse<Any> {
    // The call is awaited immediately, so it runs one request at a time.
    return async {
        remoteRepository.remoteRequest.sendSms(sendSmsInfo)
    }.await()
}
