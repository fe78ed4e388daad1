/*
 * Turns each request method into a one-shot server call whose outcome the UI observes as a Result.
 * Each public method reads the current user id from appViewModel and, only when one is present,
 * posts a parameter object to a private SingleLiveEvent. The matching LiveData then switches to a
 * fresh liveData block that runs the suspending repository call and emits either the response or
 * the caught exception. Both page counters are read when a list request is built, so callers set
 * them before calling.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class AnonymitySmsViewModel(
    private val repository: RemoteRepository
): BaseViewModel() {

    // sendSms
    private val sendSmsLiveEvent = SingleLiveEvent<ModelParams.SendSmsInfo>()
    /**
     * switchMap drops the previous inner liveData when a new request is posted, so observers only
     * see the result of the latest request; the block runs only while this LiveData has an active
     * observer.
     */
    val sendSmsLiveData: LiveData<Result<ApiResponse<Any>>> = sendSmsLiveEvent.switchMap { params ->
        liveData {
            // Exceptions from the repository become Result.failure instead of ending the
            // coroutine, so each request emits exactly one value.
            val data = try {
                Result.success(repository.sendSms(params!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    // sentPending
    private val sentPendingLiveEvent = SingleLiveEvent<ModelParams.SentPending>()
    val sentPendingLiveData: LiveData<Result<ApiResponse<ModelResponse.SmsList>>> = sentPendingLiveEvent.switchMap { params ->
        liveData {
            val data = try {
                Result.success(repository.sentPending(params!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }
    /**
     * Page number for sentPending, sent with a page size of 20; its value is copied into the
     * request when it is built, so a later change only affects the next call.
     */
    var pageSms = 1

    // smsDetail
    private val smsDetailLiveEvent = SingleLiveEvent<ModelParams.SmsDetail>()
    val smsDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.SmsDetail>>> = smsDetailLiveEvent.switchMap { params ->
        liveData {
            val data = try {
                Result.success(repository.smsDetail(params!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    // scriptLibrary
    private val scriptLibraryLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val scriptLibraryLiveData: LiveData<Result<ApiResponse<ModelResponse.ScriptLibrary>>> = scriptLibraryLiveEvent.switchMap { params ->
        liveData {
            val data = try {
                Result.success(repository.scriptLibrary(params!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }
    /**
     * Same role for scriptLibrary, also with a page size of 20.
     */
    var pageDefaultSms = 1

    fun sendSms(phone: String, content: String, file: String, times: String, diamond: String) {
        // With no user id, or one StringHelper rejects as empty, nothing is posted and no request
        // is made, so observers receive no value.
        appViewModel.userId.value?.takeIf { StringHelper.isNotEmpty(it) }?.let { uid ->
            sendSmsLiveEvent.value = ModelParams.SendSmsInfo(uid, diamond, content, phone, file, times)
        }
    }

    fun sentPending(type: String) {
        appViewModel.userId.value?.takeIf { StringHelper.isNotEmpty(it) }?.let { uid ->
            sentPendingLiveEvent.value = ModelParams.SentPending(uid, type, pageSms, 20)
        }
    }

    fun smsDetail(id: String) {
        appViewModel.userId.value?.takeIf { StringHelper.isNotEmpty(it) }?.let { uid ->
            smsDetailLiveEvent.value = ModelParams.SmsDetail(uid, id)
        }
    }

    fun scriptLibrary() {
        appViewModel.userId.value?.takeIf { StringHelper.isNotEmpty(it) }?.let { uid ->
            scriptLibraryLiveEvent.value = ModelParams.UidPageParam(uid, pageDefaultSms, 20)
        }
    }
}
