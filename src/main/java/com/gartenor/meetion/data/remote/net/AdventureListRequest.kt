/*
 * Passes the empty parameter straight to remoteRequest.adventureList and returns its response as
 * is. Being internal, only this module can call it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun RemoteRepository.adventureListRequest(
    params: ModelParams.EmptyParam
): ApiResponse<ArrayList<ModelResponse.AdventureList>> = remoteRequest.adventureList(params)
