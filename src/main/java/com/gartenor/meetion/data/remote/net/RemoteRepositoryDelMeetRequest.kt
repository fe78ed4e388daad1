/*
 * Passes the meet parameters straight to remoteRequest.delMeet and adds no handling of its own.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.delMeetRequest(meet: ModelParams.ForMeet): ApiResponse<Any> =
    remoteRequest.delMeet(meet)
