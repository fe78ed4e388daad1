/*
 * Fetches the age list data by running ageListRequest inside a coroutineScope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.ageList(
    params: ModelParams.EmptyParam
): ApiResponse<ModelResponse.AgeListVo> = coroutineScope {
    // Awaiting straight away means the caller suspends until the response is back, and any failure
    // is rethrown from here.
    async {
        ageListRequest(params)
    }.await()
}
