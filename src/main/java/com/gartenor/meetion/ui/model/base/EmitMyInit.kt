/*
 * Loads user detail through repository.myInit and emits one Result: success with the response, or
 * failure with the caught Exception.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun BaseAppViewModel.emitMyInit(
    scope: LiveDataScope<Result<ApiResponse<ModelResponse.UserInfoDetail>>>,
    param: ModelParams.EmptyParam?,
) {
    scope.emit(
        try {
            // A null param also ends up as an emitted failure.
            kotlin.Result.success(repository.myInit(param!!))
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    )
}
