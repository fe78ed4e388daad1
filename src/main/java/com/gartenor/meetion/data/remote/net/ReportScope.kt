/*
 * Submits a report with parameters fixed at construction and returns an untyped response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 描述: 举报
 */
internal class ReportScope(
    private val repository: RemoteRepository,
    private val params: ModelParams.ReportParams
) {

    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<Any> {
        // Runs as a child of scope and is awaited at once, so any failure surfaces from await.
        return scope.async { repository.remoteRequest.report(params) }.await()
    }
}
