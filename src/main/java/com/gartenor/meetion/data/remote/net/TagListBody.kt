/*
 * Sends the page parameter to remoteRequest.tagList and returns its response unchanged;
 * tagListAsync awaits this in a child coroutine.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.tagListBody(param: ModelParams.PageParam): ApiResponse<ModelResponse.TagList> {
    return remoteRequest.tagList(param)
}
