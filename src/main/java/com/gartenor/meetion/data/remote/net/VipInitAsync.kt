/*
 * Requests vipInit for a uid via the repository's remoteRequest inside a child coroutine of the
 * given scope and returns its result.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The return type is whatever vipInit returns, inferred from the expression body.
 */
internal suspend fun CoroutineScope.vipInitAsync(repository: RemoteRepository, params: ModelParams.UidParam) = async {
    repository.remoteRequest.vipInit(params)
}.await()
