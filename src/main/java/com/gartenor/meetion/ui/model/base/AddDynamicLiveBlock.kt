/*
 * Adds a dynamic through the view model's repository and emits a single Result into a LiveData
 * builder scope, with any exception carried as the failure.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

internal class AddDynamicLiveBlock(
    private val model: BaseAppViewModel,
    private val dynamic: ModelParams.AddDynamic?
) {
    suspend fun emitTo(scope: LiveDataScope<Result<ApiResponse<Any>>>) {
        scope.emit(try {
            // a missing parameter is emitted as a failure as well
            Result.success(model.repository.addDynamic(dynamic!!))
        } catch (e: Exception) {
            Result.failure(e)
        })
    }
}
