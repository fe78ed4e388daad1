/*
 * Forwards a paged ranking request to remoteRequest and returns its ApiResponse unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.rankingListRequest(params: ModelParams.PageParam): ApiResponse<ModelResponse.RankingInfo>{
    // Nothing is caught here, so exceptions reach the caller.
    return remoteRequest.rankingList(params)
}
