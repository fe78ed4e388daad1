/*
 * Fetches VIP setup data for the signed-in user. vipInit reads the user id from the shared
 * appViewModel and pushes it into a one-shot event. switchMap then runs a coroutine that calls
 * repository.vipInit and emits the outcome as a Result. The request only runs while something
 * observes vipInitLiveData.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class VipViewModel(
    private val repository: RemoteRepository
) : BaseAppViewModel(repository) {

    private val vipInitLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * Each new UidParam replaces the previous inner liveData, so only the latest request's result
     * reaches observers.
     */
    val vipInitLiveData: LiveData<Result<ApiResponse<ModelResponse.VipInit>>> =
        vipInitLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.vipInit(it!!))
                } catch (e: Exception) {
                    // Network or parsing exceptions are emitted as Result.failure instead of
                    // propagating.
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun vipInit() {
        val uid = appViewModel.userId.value
        // A null or empty id starts no request and emits nothing.
        uid?.let {
            if (StringHelper.isNotEmpty(it)) {
                vipInitLiveEvent.value = ModelParams.UidParam(it)
            }
        }
    }
}
