/*
 * Loads one blind box's details by id: blindBoxDetails puts the id into the event, switchMap runs
 * repository.blindBoxDetails in a liveData block, and the reply or any thrown exception is emitted
 * as a Result.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class BlindBoxDetailViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    /**盲盒详情**/
    private val blindBoxDetailsLiveEvent = SingleLiveEvent<ModelParams.BlindBoxDetails>()
    val blindBoxDetailsLiveData: LiveData<Result<ApiResponse<ModelResponse.BlindBoxDetail>>> = blindBoxDetailsLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.blindBoxDetails(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun blindBoxDetails(id: String) {
        // The id is passed through unchanged, so even an empty id is sent to the server.
        blindBoxDetailsLiveEvent.value = ModelParams.BlindBoxDetails(id)
    }
}
