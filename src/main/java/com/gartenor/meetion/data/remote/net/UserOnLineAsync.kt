/*
 * Queries the online status of offline users on a child coroutine of the caller's scope and
 * suspends the caller until the list arrives.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * @Description：查询所有离线用户在线状态
 */

suspend fun CoroutineScope.userOnLineAsync(remoteRepository: RemoteRepository, param: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.OfflineUserStatus>> {
    // Starting the child and awaiting it at once keeps the call sequential for the caller.
    return async { remoteRepository.userOnLineCall(param) }.await()
}
