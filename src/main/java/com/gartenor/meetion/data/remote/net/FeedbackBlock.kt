/*
 * Submits a Feedback fixed at construction by running FeedbackRequest in the caller's scope and
 * awaiting it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FeedbackBlock(
    private val repository: RemoteRepository,
    private val feedback: ModelParams.Feedback
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<Any> =
        scope.async {
            // The payload is typed Any; await rethrows any failure.
            FeedbackRequest(repository, feedback).invoke()
        }.await()
}
