/*
 * Sends the uid parameter to remoteRequest.taskCenter and returns its list of task info unchanged;
 * nothing is caught, so failures reach taskCenterAsync.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

suspend fun RemoteRepository.taskCenterBody(param: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TaskInfo>> {
    return remoteRequest.taskCenter(param)
}
