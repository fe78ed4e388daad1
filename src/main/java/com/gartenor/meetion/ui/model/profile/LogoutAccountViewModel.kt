/*
 * Runs the account-cancellation screen's server calls. Each public action method writes a request
 * parameter into a private SingleLiveEvent. The matching public LiveData then switches to a new
 * liveData coroutine that calls RemoteRepository once and emits the outcome as Result success or
 * failure. The actions keyed by user id read the shared appViewModel.userId and send nothing when
 * it is null or empty. The phone and code fields hold the form's bound input.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.observable.StringObservableField
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class LogoutAccountViewModel(private val repository: RemoteRepository) : BaseViewModel() {
    var currentDownTime = 60
    var logoutPhone = StringObservableField()
    var logoutCode = StringObservableField()
    /**
     * logoutCode is passed as a dependency, so a change to the code field makes bindings re-read
     * get(). The button is therefore enabled exactly while the entered code is non-empty.
     */
    var isBtnClickable = object : ObservableBoolean(logoutCode) {
        override fun get(): Boolean = logoutCode.get().isNotEmpty()
    }

    /**
     * logoutSelect
     */
    private val logoutSelectLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val logoutSelectLiveData: LiveData<Result<ApiResponse<ModelResponse.LogoutSelect>>> =
        logoutSelectLiveEvent.switchMap {
            liveData<Result<ApiResponse<ModelResponse.LogoutSelect>>> {
                // Repository exceptions become Result.failure instead of propagating, so observers
                // must check isSuccess and handle the failure branch themselves.
                val data = try {
                    Result.success(repository.logoutSelect(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * cancellation
     */
    private val cancellationLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val cancellationLiveData: LiveData<Result<ApiResponse<Any>>> =
        cancellationLiveEvent.switchMap {
            liveData<Result<ApiResponse<Any>>> {
                val data = try {
                    Result.success(repository.cancellation(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * get  code
     */
    private val sendCodeLiveEvent = SingleLiveEvent<ModelParams.PhoneParam>()
    val sendCodeLiveData: LiveData<Result<ApiResponse<Any>>> =
        sendCodeLiveEvent.switchMap {
            liveData<Result<ApiResponse<Any>>> {
                val data = try {
                    Result.success(repository.getCode(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * updatePhoneCheck
     */
    private val updatePhoneCheckLiveEvent = SingleLiveEvent<ModelParams.CheckCodeParam>()
    val updatePhoneCheckLiveData: LiveData<Result<ApiResponse<Any>>> =
        updatePhoneCheckLiveEvent.switchMap {
            liveData<Result<ApiResponse<Any>>> {
                val data = try {
                    Result.success(repository.updatePhoneCheck(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }


    /**
     * delGroup
     */
    private val delGroupLiveEvent = SingleLiveEvent<ModelParams.DelGroup>()
    val delGroupLiveData: LiveData<Result<ApiResponse<Any>>> =
        delGroupLiveEvent.switchMap {
            liveData<Result<ApiResponse<Any>>> {
                val data = try {
                    Result.success(repository.delGroup(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }


    fun logoutSelect() {
        // A null userId skips the run block and a blank one fails the check. Either way no event
        // is set and cancellationLiveData-style observers receive nothing.
        appViewModel.userId.value?.run {
            if (StringHelper.isNotEmpty(this)) {
                logoutSelectLiveEvent.value = ModelParams.UidParam(this)
            }
        }
    }

    fun cancellation() {
        appViewModel.userId.value?.run {
            if (StringHelper.isNotEmpty(this)) {
                cancellationLiveEvent.value = ModelParams.UidParam(this)
            }
        }
    }

    fun onSendCode(phone: String) {
        // The phone is forwarded unchecked. Any format or emptiness validation has to happen
        // before this call.
        sendCodeLiveEvent.value = ModelParams.PhoneParam(phone)
    }

    fun updatePhoneCheck(phone: String, code: String) {
        // Unlike the user-id actions, this sends whatever phone and code it is given, including
        // empty strings.
        updatePhoneCheckLiveEvent.value = ModelParams.CheckCodeParam(phone, code)
    }

    fun delGroup() {
        appViewModel.userId.value?.run {
            if (StringHelper.isNotEmpty(this)) {
                // Uses the same user-id guard as cancellation, but builds a DelGroup whose second
                // argument is always an empty string.
                delGroupLiveEvent.value = ModelParams.DelGroup(this, "")
            }
        }
    }
}
