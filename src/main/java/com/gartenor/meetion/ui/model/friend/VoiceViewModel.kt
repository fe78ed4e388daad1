/*
 * Starts a voice/video match for the logged-in user. voiceVideo pushes the uid into a single-shot
 * event, and switchMap turns each pushed value into a new liveData block. That block calls the
 * repository once and wraps either the response or any thrown exception in a Result.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class VoiceViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    /**语音/视频匹配**/
    private val voiceVideoLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val voiceVideoLiveData: LiveData<Result<ApiResponse<ModelResponse.VoiceVideo>>> = voiceVideoLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.voiceVideo(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun voiceVideo() {
        // Observers receive nothing until this runs, because the mapped LiveData only starts once
        // the event holds a value.
        voiceVideoLiveEvent.value = ModelParams.UidParam(appViewModel.userId.value.toString())
    }
}
