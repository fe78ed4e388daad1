/*
 * Requests the thumb list for a uid and page from remoteRequest.lovePushThumbList, returning the
 * same LoveBook response type that lovePushListRequest uses.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepository.lovePushThumbListRequest(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> {
    return remoteRequest.lovePushThumbList(params)
}
