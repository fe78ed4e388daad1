/*
 * Sends the current user's requests to the remote repository and exposes each outcome as LiveData.
 * Each public method reads the user id, drops null or empty ones, and sets a parameter object on a
 * private SingleLiveEvent. switchMap then starts a coroutine liveData block that calls the
 * matching repository method and emits a Result holding either the response or the caught
 * exception. The request runs only while the exposed LiveData has an active observer.
 */
package com.gartenor.meetion.ui.model.friend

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

class HydrangeaViewModel(private val repository: RemoteRepository) :
    BaseAppViewModel(repository) {

    private val throwItOutLiveEvent = SingleLiveEvent<ModelParams.ThrowItOut>()
    /**
     * switchMap swaps in a new inner liveData for every event, so a result from an earlier,
     * superseded request no longer reaches observers.
     */
    val throwItOutLiveData: LiveData<Result<ApiResponse<Any>>> = throwItOutLiveEvent.switchMap {
        liveData {
            // Catching Exception turns network or parsing failures into Result.failure, so
            // observers handle errors instead of the coroutine failing. The `it!!` assumes the
            // event is never set to null.
            val data = try {
                Result.success(repository.throwItOut(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    private val ballsLiveEvent = SingleLiveEvent<ModelParams.Balls>()
    val ballsLiveData: LiveData<Result<ApiResponse<ModelResponse.ThrowInfo>>> = ballsLiveEvent.switchMap {
        liveData {
            val data = try {
                Result.success(repository.balls(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    private val throwItOutInitLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val throwItOutInitLiveData: LiveData<Result<ApiResponse<ModelResponse.ThrowItOutInit>>> = throwItOutInitLiveEvent.switchMap {
        liveData {
            val data = try {
                Result.success(repository.throwItOutInit(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    fun throwItOut(content: String, file: String, ageMax: String, ageMin: String) {
        val uid = appViewModel.userId.value
        // With a null or empty uid no event is set, so nothing is emitted and observers see no
        // result at all.
        if (uid != null && StringHelper.isNotEmpty(uid)) {
            // Assigning value is LiveData's setValue, so these methods must be called on the main
            // thread.
            throwItOutLiveEvent.value =
                ModelParams.ThrowItOut(uid, content, file, ageMax, ageMin)
        }
    }

    fun balls(type: String) {
        val uid = appViewModel.userId.value
        if (uid != null && StringHelper.isNotEmpty(uid)) {
            ballsLiveEvent.value =
                ModelParams.Balls(uid, type)
        }
    }

    fun throwItOutInit() {
        val uid = appViewModel.userId.value
        if (uid != null && StringHelper.isNotEmpty(uid)) {
            throwItOutInitLiveEvent.value =
                ModelParams.UidParam(uid)
        }
    }
}
