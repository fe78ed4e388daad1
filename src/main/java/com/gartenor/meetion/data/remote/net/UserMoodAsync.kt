/*
 * Fetches a user's mood list by uid on a child coroutine of the caller's scope and suspends until
 * it completes.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * @Description：查询用户心情
 */

suspend fun CoroutineScope.userMoodAsync(remoteRepository: RemoteRepository, param: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.UserMood>> {
    // await rethrows any failure from userMoodCall to the caller.
    return async { remoteRepository.userMoodCall(param) }.await()
}
