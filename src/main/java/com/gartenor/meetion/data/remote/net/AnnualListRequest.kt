/*
 * Requests the annual list with an empty parameter through remoteRequest.annualList, and returns
 * an ApiResponse of an ArrayList of EmotionalInfo as is.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun RemoteRepository.annualListRequest(
    emptyParam: ModelParams.EmptyParam
): ApiResponse<ArrayList<ModelResponse.EmotionalInfo>> = remoteRequest.annualList(emptyParam)
