/*
 * Submits a switch-accost setting to the remote request and returns the server's switch-accost
 * state in the response wrapper.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.setSwitchAccostAsync(
    remoteRepository: RemoteRepository,
    switchAccostInfo: ModelParams.SwitchAccost
): ApiResponse<ModelResponse.SwitchAccost> {
    // The caller stays suspended until the request completes, and any failure is rethrown here.
    return async {
        remoteRepository.remoteRequest.setSwitchAccost(switchAccostInfo)
    }.await()
}
