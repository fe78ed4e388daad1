/*
 * Fetches the report list using an empty parameter object fixed at construction.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 描述: 查询举报列表
 */
internal class ReportListRequest(
    private val repository: RemoteRepository,
    private val params: ModelParams.EmptyParam
) {

    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ArrayList<ModelResponse.ReportList>> {
        // Suspends directly in the caller's coroutine; unlike the other request wrappers here, no
        // child coroutine of scope is started.
        return repository.remoteRequest.reportList(params)
    }
}
