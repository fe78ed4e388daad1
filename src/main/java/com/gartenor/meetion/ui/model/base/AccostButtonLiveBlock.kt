/*
 * Runs one accost-button request through the view model's repository and emits the outcome, either
 * the response or the thrown exception, into a LiveData builder scope as one Result.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal class AccostButtonLiveBlock(
    private val model: BaseAppViewModel,
    private val button: ModelParams.AccostButton?
) {
    suspend fun emitTo(scope: LiveDataScope<Result<ApiResponse<ModelResponse.PayChat>>>) {
        scope.emit(
            try {
                // a missing parameter is emitted as a failure as well
                Result.success(model.repository.accostButton(button!!))
            } catch (e: Exception) {
                // Wrapping the exception instead of rethrowing it lets observers read the failure
                // as data.
                Result.failure(e)
            }
        )
    }
}
