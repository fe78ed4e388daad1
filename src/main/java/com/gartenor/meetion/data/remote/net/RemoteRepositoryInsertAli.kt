/*
 * Submits an AliAccount parameter object through the repository's remote request and returns its
 * response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The payload is typed Any, so callers must inspect the ApiResponse themselves.
 */
suspend fun CoroutineScope.insertAli(repository: RemoteRepository, insertAli: ModelParams.AliAccount): ApiResponse<Any> = async {
        repository.remoteRequest.insertAli(insertAli)
    }.await()
