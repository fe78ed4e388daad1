/*
 * Loads the list of jobs to choose from. chooseJob posts an empty parameter into a single-shot
 * event, and chooseJobLiveData turns each post into one repository call wrapped as a Result.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepository

class SelectJobViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {
    private val chooseJobLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val chooseJobLiveData = chooseJobLiveEvent.switchMap {
        liveData {
            val result = try {
                Result.success(repository.chooseJob(it!!))
            } catch (e: Exception) {
                // Any Exception, network or otherwise, is delivered to observers as a failure
                // value instead of being thrown.
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun chooseJob() {
        // The parameter carries no data and only triggers the switchMap.
        chooseJobLiveEvent.value = ModelParams.EmptyParam()
    }
}
