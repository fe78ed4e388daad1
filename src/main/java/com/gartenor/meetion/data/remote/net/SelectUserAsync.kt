/*
 * Requests a list of users matching the given selection parameters and returns them as an
 * ArrayList inside the response wrapper.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.selectUserAsync(
    remoteRepository: RemoteRepository,
    selectUserInfo: ModelParams.SelectUser
): ApiResponse<ArrayList<ModelResponse.SelectUser>> {
    // An exception thrown by the request is rethrown here by await, and under structured
    // concurrency it also cancels the receiver scope.
    return async {
        remoteRepository.remoteRequest.selectUser(selectUserInfo)
    }.await()
}
