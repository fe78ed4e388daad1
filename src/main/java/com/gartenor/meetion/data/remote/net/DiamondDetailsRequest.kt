/*
 * Passes the uid and page parameters straight to the repository's remoteRequest.diamondDetails
 * call.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun diamondDetailsRequest(
    repository: RemoteRepository,
    params: ModelParams.UidPageParam,
) = repository.remoteRequest.diamondDetails(params)
