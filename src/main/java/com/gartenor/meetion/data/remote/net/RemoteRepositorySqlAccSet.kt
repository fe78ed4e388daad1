/*
 * Submits a SqlAccSet parameter object through the repository's remote request layer and returns
 * its typed ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Here the parameter is named set rather than params, and any exception from the request is
 * rethrown by await.
 */
suspend fun CoroutineScope.sqlAccSet(
    repository: RemoteRepository,
    set: ModelParams.SqlAccSet
): ApiResponse<ModelResponse.SqlAccSet> =
    async { repository.remoteRequest.sqlAccSet(set) }.await()
