/*
 * Runs the red paper problem list request with a fixed empty parameter object when invoked.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 描述: 拿红包题目列表的请求
 */
internal class RedPaperProblemScope(
    private val repository: RemoteRepository,
    private val params: ModelParams.EmptyParam
) {

    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ArrayList<ModelResponse.RedPaperProblem>> {
        // Launches the request as a child of scope and awaits it immediately, so await rethrows
        // any failure.
        return scope.async { repository.remoteRequest.redPaperProblem(params) }.await()
    }
}
