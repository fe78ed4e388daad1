/*
 * Fetches the accost list through the view model's repository and emits the outcome into a
 * LiveData builder scope as one Result.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

internal class AccostListLiveBlock(
    private val model: BaseAppViewModel,
    private val list: ModelParams.AccostList?
) {
    suspend fun emitTo(scope: LiveDataScope<Result<ApiResponse<ModelResponse.AccostList>>>) {
        scope.emit(
            try {
                // a missing parameter is emitted as a failure as well
                Result.success(model.repository.accostList(list!!))
            } catch (e: Exception) {
                // Any exception from the request ends here instead of reaching the LiveData
                // builder.
                Result.failure(e)
            }
        )
    }
}
