/*
 * Requests the one-to-one chat selection for the visitor params and emits a single success or
 * failure Result to the LiveData scope.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun BaseAppViewModel.emitChatOneSelect(
    scope: LiveDataScope<Result<ApiResponse<ModelResponse.ChatOneSelect>>>,
    params: ModelParams.VisitorParams?,
) {
    scope.emit(
        try {
            // The null assertion is inside the try, so null params surface as a failure.
            kotlin.Result.success(repository.chatOneSelect(params!!))
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    )
}
