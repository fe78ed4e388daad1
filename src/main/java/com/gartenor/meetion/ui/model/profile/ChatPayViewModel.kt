/*
 * Requests the current user's chat charge list and submits voice and video charge settings through
 * the repository, exposing each outcome as LiveData. Each public method reads the user id from
 * appViewModel and sends nothing when it is null or empty. Otherwise it pushes a parameter object
 * into a private SingleLiveEvent. switchMap turns each pushed value into a liveData coroutine that
 * calls the repository and emits a Result, so a request only runs while the matching public
 * LiveData is observed.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import kotlin.Result

/**
 * chat charge view model
 */
class ChatPayViewModel(private val repository: RemoteRepository) :
    BaseAppViewModel(repository) {

    private val chatChargeListLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val chatChargeListLiveData = chatChargeListLiveEvent.switchMap {
        liveData {
            // Repository exceptions become Result.failure instead of escaping the coroutine, so
            // observers must check isSuccess or isFailure.
            val result = try {
                Result.success(
                    repository.chatChargeList(it)
                )
            } catch (e: Exception) {
                // The explicit type argument keeps both branches the same Result type for emit.
                Result.failure<ApiResponse<ModelResponse.ChatChargeList>>(e)
            }
            emit(result)
        }
    }

    fun chatChargeList() {
        // A null or empty user id means no request is made and observers get no emission.
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                chatChargeListLiveEvent.value = ModelParams.UidParam(it)
            }
        }
    }

    private val chatChargeSetLiveEvent3 = SingleLiveEvent<ModelParams.ChatChargeSet3>()
    val chatChargeSetLiveData3 = chatChargeSetLiveEvent3.switchMap {
        liveData {
            val result = try {
                Result.success(
                    repository.chatChargeSet(it)
                )
            } catch (e: Exception) {
                Result.failure<ApiResponse<ModelResponse.ChatChargeSet>>(e)
            }
            emit(result)
        }
    }

    /**
     * The user id goes first, followed by the arguments in the order declared here, because
     * ChatChargeSet3 takes them by position.
     */
    fun chatChargeVideoSet(
        messId: String,
        voiceState: String,
        voiceId: String,
        videoState: String,
        videoId: String,
    ) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                chatChargeSetLiveEvent3.value = ModelParams.ChatChargeSet3(
                    it, messId, voiceState, voiceId, videoState, videoId
                )
            }
        }
    }

}
