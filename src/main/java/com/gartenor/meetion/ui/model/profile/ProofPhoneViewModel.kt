/*
 * Drives a phone-verification screen: bound fields hold the typed phone and code, and derived
 * observables recompute visibility and button state from them. Each request method stores a
 * parameter object in a single-fire event, and switchMap turns each new value into a coroutine
 * that calls the repository and emits a Result. switchMap reacts only while its LiveData is
 * observed, so observe it before calling the matching method if you want the result.
 */
package com.gartenor.meetion.ui.model.profile

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.selsavel.tools.observable.StringObservableField
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class ProofPhoneViewModel(private val repository: RemoteRepository) :
    BaseAppViewModel(repository = repository) {

    var loginPhone: StringObservableField = StringObservableField()
    var loginCode: StringObservableField = StringObservableField()

    var currentDownTime = 60

    /**
     * 清空手机号按钮是否显示
     */
    var clearPhoneVisible: ObservableInt = object : ObservableInt(loginPhone) {
        // The overridden get() recomputes from loginPhone on every read, and passing loginPhone to
        // the constructor makes bindings refresh when it changes, so empty text gives INVISIBLE.
        override fun get(): Int {
            return if (loginPhone.get().isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * 登录按钮是否可点击
     */
    var loginBtnClickable: ObservableBoolean = object : ObservableBoolean(loginPhone, loginCode) {
        override fun get(): Boolean {
            // True only when both fields hold text, so a filled phone with an empty code gives
            // false.
            return loginPhone.get().isNotEmpty() && loginCode.get().isNotEmpty()
        }
    }

    private val sendCodeLiveEvent = SingleLiveEvent<ModelParams.PhoneParam>()
    val sendCodeLiveData: LiveData<Result<ApiResponse<Any>>> = sendCodeLiveEvent.switchMap {
        liveData {
            // Any exception from the call is caught and emitted as Result.failure, so observers
            // get the error instead of the coroutine failing; the other two requests follow the
            // same pattern.
            val result = try {
                Result.success(repository.getCode(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<Any>>(e)
            }
            emit(result)
        }
    }


    private val updatePhoneCheckLiveEvent = SingleLiveEvent<ModelParams.CheckCodeParam>()
    val updatePhoneCheckLiveData: LiveData<Result<ApiResponse<Any>>> = updatePhoneCheckLiveEvent.switchMap {
        liveData {
            val result = try {
                Result.success(repository.updatePhoneCheck(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<Any>>(e)
            }
            emit(result)
        }
    }

    private val updatePhoneLiveEvent = SingleLiveEvent<ModelParams.UpdatePhone>()
    val updatePhoneLiveData: LiveData<Result<ApiResponse<Any>>> = updatePhoneLiveEvent.switchMap {
        liveData {
            val result = try {
                Result.success(repository.updatePhone(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<Any>>(e)
            }
            emit(result)
        }
    }


    /**
     * 发送验证码
     */
    fun onSendCode(phone: String) {
        this.sendCodeLiveEvent.value = ModelParams.PhoneParam(phone)
    }

    /**
     * 验证手机验证码
     */
    fun updatePhoneCheck(phone: String, code: String) {
        this.updatePhoneCheckLiveEvent.value = ModelParams.CheckCodeParam(phone, code)
    }


    /**
     * 更新手机号
     */
    fun updatePhone(phone: String, code: String) {
        val userId = appViewModel.userId.value
        // Without a non-empty user id and phone, nothing is posted and updatePhoneLiveData emits
        // nothing; the code is not checked here.
        if (userId != null && StringHelper.isNotEmpty(userId) && StringHelper.isNotEmpty(phone)) {
            this.updatePhoneLiveEvent.value = ModelParams.UpdatePhone(userId, phone, code)
        }
    }
}
