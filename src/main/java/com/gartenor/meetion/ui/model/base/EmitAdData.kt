/*
 * Fetches ad data through the view model's repository and emits one Result, turning any thrown
 * Exception into a failure.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun BaseAppViewModel.emitAdData(
    scope: LiveDataScope<Result<ApiResponse<ModelResponse.AdDataInfo>>>,
    param: ModelParams.EmptyParam?,
) {
    scope.emit(
        try {
            // The null assertion sits inside the try, so a null param is emitted as a failure.
            kotlin.Result.success(repository.getAdData(param!!))
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    )
}
