/*
 * Forwards the group-list parameters to the repository's remote request and returns its response
 * unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The caller suspends until the async child finishes, and any exception thrown by the request is
 * rethrown at await.
 */
suspend fun CoroutineScope.groupList(repository: RemoteRepository,params: ModelParams.GroupList): ApiResponse<ModelResponse.GroupList> = async {
    repository.remoteRequest.groupList(params)
}.await()
