/*
 * Retrieves invite earnings by passing the parameter object to the repository's remote request and
 * returning its InviteEarnings response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The parameter named uid is the whole UidPageParam object, forwarded as is, and any exception
 * from the request is rethrown by await.
 */
suspend fun CoroutineScope.inviteEarnings(repository: RemoteRepository,uid: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteEarnings> = async {
    repository.remoteRequest.inviteEarnings(uid)
}.await()
