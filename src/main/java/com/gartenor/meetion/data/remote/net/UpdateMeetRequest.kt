/*
 * Passes the meet update params unchanged to remoteRequest.updateMeet.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.updateMeetRequest(meet: ModelParams.UpdateMeet) = remoteRequest.updateMeet(meet)
