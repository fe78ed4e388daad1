/*
 * Fetches sign-in information through the repository's remote request, sending an empty parameter
 * object and returning the wrapped response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.selectSignInAsync(
    remoteRepository: RemoteRepository,
    selectSignInInfo: ModelParams.EmptyParam
): ApiResponse<ModelResponse.SignInfo> {
    // The child starts in the receiver scope and is awaited at once, so the caller suspends until
    // the request finishes.
    return async {
        remoteRepository.remoteRequest.selectSignIn(selectSignInInfo)
    }.await()
}
