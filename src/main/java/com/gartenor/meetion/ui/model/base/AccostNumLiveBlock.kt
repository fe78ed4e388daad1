/*
 * Looks up accost counts for a UidParam through the view model's repository and emits one Result,
 * either the response or the exception, into a LiveData builder scope.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal class AccostNumLiveBlock(
    private val model: BaseAppViewModel,
    private val param: ModelParams.UidParam?
) {
    /**
     * Each call makes one request and one emit.
     */
    suspend fun emitTo(scope: LiveDataScope<Result<ApiResponse<ModelResponse.AccostNums>>>) {
        scope.emit(
            try {
                // a missing parameter is emitted as a failure as well
                Result.success(model.repository.accostNum(param!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
        )
    }
}
