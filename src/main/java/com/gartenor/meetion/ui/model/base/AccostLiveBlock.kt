/*
 * Sends one accost request through the view model's repository and emits a single Result into a
 * LiveData builder scope; the response body is typed as Any.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

internal class AccostLiveBlock(
    private val model: BaseAppViewModel,
    private val accost: ModelParams.Accost?
) {
    suspend fun emitTo(scope: LiveDataScope<Result<ApiResponse<Any>>>) {
        scope.emit(
            try {
                // a missing parameter is emitted as a failure as well
                Result.success(model.repository.accost(accost!!))
            } catch (e: Exception) {
                // Failures become values, not thrown errors.
                Result.failure(e)
            }
        )
    }
}
