/*
 * Fetches two kinds of fate-express data for the current user. Each public trigger posts a
 * parameter object into a private SingleLiveEvent. switchMap turns each posted value into a new
 * liveData block that calls the repository once and emits the outcome wrapped in a Result.
 * Requests run only while the matching LiveData has an observer, and each new trigger replaces the
 * previous inner source.
 */
package com.gartenor.meetion.ui.model.chat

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

class FateExpressViewModel
(private val repository: RemoteRepository) : BaseAppViewModel(repository) {

    private val fateExpressRedLiveEvent: SingleLiveEvent<ModelParams.UidParam> = SingleLiveEvent()

    val fateExpressRedLiveData: LiveData<Result<ApiResponse<ModelResponse.FateExpressRed>>> =
        fateExpressRedLiveEvent.switchMap {
            liveData {
                emit(
                    try {
                        val response = repository.fateExpressRed(it!!)
                        Result.success(response)
                    } catch (e: Exception) {
                        Result.failure(e)
                    }
                )
            }
        }

    private val fateExpressLiveEvent: SingleLiveEvent<ModelParams.UidPageParam> = SingleLiveEvent()

    val fateExpressLiveData: LiveData<Result<ApiResponse<ModelResponse.FateExpressList>>> = fateExpressLiveEvent.switchMap {
        liveData {
            emit(
                try {
                    val response = repository.fateExpress(it!!)
                    Result.success(response)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    fun fateExpressRed() {
        val userId = appViewModel.userId.value
        // A null or empty user id posts nothing, so observers get no emission at all rather than a
        // failure.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            fateExpressRedLiveEvent.value = ModelParams.UidParam(userId)
        }
    }

    fun fateExpress() {
        val userId = appViewModel.userId.value
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            // Every request passes the fixed arguments 1 and 50 along with the user id.
            fateExpressLiveEvent.value = ModelParams.UidPageParam(userId, 1, 50)
        }
    }

}
