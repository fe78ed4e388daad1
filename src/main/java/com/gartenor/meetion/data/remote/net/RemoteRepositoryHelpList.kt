/*
 * Passes the UidPageParam object to the repository's remote request and returns the HelpList
 * response it yields.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The async block runs in the receiver scope and is awaited at once, so no other work overlaps it
 * here.
 */
suspend fun CoroutineScope.helpList(repository: RemoteRepository,param: ModelParams.UidPageParam): ApiResponse<ModelResponse.HelpList> = async {
        repository.remoteRequest.helpList(param)
    }.await()
