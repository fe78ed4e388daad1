/*
 * Asks the repository's remoteRequest for the job choices. It sends an EmptyParam and returns the
 * list response unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.chooseJobRequest(param: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ChooseJob>> =
    remoteRequest.chooseJob(param)
