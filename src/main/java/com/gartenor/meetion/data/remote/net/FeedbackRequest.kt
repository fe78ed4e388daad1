/*
 * Passes the Feedback fixed at construction straight to remoteRequest.feedback and returns its
 * untyped ApiResponse.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

class FeedbackRequest(
    private val repository: RemoteRepository,
    private val feedback: ModelParams.Feedback
) {
    suspend operator fun invoke(): ApiResponse<Any> = repository.remoteRequest.feedback(feedback)
}
