/*
 * Forwards a group-info update to the repository's remote request layer and returns the server's
 * untyped ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Awaits the async child at once, so any failure is rethrown here and also cancels the receiver
 * scope.
 */
suspend fun CoroutineScope.setUpGroup(
    repository: RemoteRepository,
    params: ModelParams.UpdateGroupInfo): ApiResponse<Any> =
    async { repository.remoteRequest.setUpGroup(params) }.await()
