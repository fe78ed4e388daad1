/*
 * Forwards DynamicDel parameters to remoteRequest.dynamicDel and returns that call's result
 * directly.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun dynamicDelRequest(
    repository: RemoteRepository,
    params: ModelParams.DynamicDel,
) = repository.remoteRequest.dynamicDel(params)
