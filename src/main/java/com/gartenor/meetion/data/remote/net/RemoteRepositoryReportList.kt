/*
 * Requests the report list from remoteRequest with an empty parameter and returns its response
 * unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.reportList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ReportList>> = coroutineScope {
    // Awaited at once, so any request failure reaches the caller.
    async { remoteRequest.reportList(params) }.await()
}
