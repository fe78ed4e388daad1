/*
 * Queries a user's moods by passing the uid parameter to remoteRequest.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

/**
 * @Description：查询用户心情
 */

suspend fun RemoteRepository.userMoodCall(param: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.UserMood>> {
    // The ArrayList in the response comes straight from remoteRequest.userMood.
    return remoteRequest.userMood(param)
}
