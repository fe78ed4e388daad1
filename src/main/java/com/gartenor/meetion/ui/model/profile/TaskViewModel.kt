/*
 * Loads the task center for the current user. taskCenter reads the user id from the shared
 * appViewModel and posts it into a single-shot event. taskCenterLiveData maps each post to a
 * repository call that emits one Result.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepository

class TaskViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {
    private val taskCenterLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val taskCenterLiveData = taskCenterLiveEvent.switchMap {
        liveData {
            val result = try {
                // A failing call is caught below and emitted as Result.failure, so observers
                // handle both cases from one value.
                val response = repository.taskCenter(it!!)
                Result.success(response)
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    // Only requests the task center when a user id is known
    fun taskCenter() {
        val uid = appViewModel.userId.value
        // If this check fails, nothing is posted and observers get no result at all, not even a
        // failure.
        if (StringHelper.isNotEmpty(uid)) {
            taskCenterLiveEvent.value = ModelParams.UidParam(uid!!)
        }
    }
}
