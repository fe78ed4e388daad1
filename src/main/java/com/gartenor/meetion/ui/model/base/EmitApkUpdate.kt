/*
 * Asks the repository for upgrade information and emits exactly one Result into the LiveData
 * scope, so no Exception propagates.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal suspend fun BaseAppViewModel.emitApkUpdate(
    scope: LiveDataScope<Result<ApiResponse<ModelResponse.UpgradeInfo>>>,
    param: ModelParams.EmptyParam?,
) {
    scope.emit(
        try {
            // A null param becomes an emitted failure, not a crash.
            kotlin.Result.success(repository.apkUpdate(param!!))
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    )
}
