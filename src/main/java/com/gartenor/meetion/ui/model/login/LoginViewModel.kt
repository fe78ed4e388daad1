/*
 * Backs a login screen with four request flows: sending a code, checking a code, WeChat login and
 * one-click login. Each public trigger method posts a parameter object into a private
 * SingleLiveEvent, and switchMap turns each posted value into a liveData coroutine that calls the
 * repository and emits a Result. Exceptions become Result.failure, so observers check success
 * rather than catch. The phone and code fields feed derived observables that data binding reads
 * for button state.
 */
package com.gartenor.meetion.ui.model.login

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.observable.StringObservableField
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class LoginViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {

    var loginCheck = false

    /**
     * 登录手机号
     */
    var loginPhone = StringObservableField()

    /**
     * 登录验证码
     */
    var loginCode = StringObservableField()

    /**
     * 当前倒计时
     */
    var currentDownTime = 60

    /**
     * 发送验证码
     */
    private val sendCodeLiveEvent = SingleLiveEvent<ModelParams.PhoneParam>()
    /**
     * switchMap drops the source built for an earlier request when a new value is posted, so
     * observers only receive the result of the latest send-code request.
     */
    val sendCodeLiveData: LiveData<Result<ApiResponse<Any>>> = sendCodeLiveEvent.switchMap {
        liveData {
            emit(
                try {
                    // it!! sits inside the try, so a null event value ends as Result.failure with
                    // a NullPointerException rather than crashing.
                    Result.success(repository.getCode(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    fun onSendCode(phone: String) {
        sendCodeLiveEvent.value = ModelParams.PhoneParam(phone)
    }

    /**
     * 检查验证码
     */
    private val checkCodeLiveEvent = SingleLiveEvent<ModelParams.CheckCodeParam>()
    val checkCodeLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> = checkCodeLiveEvent.switchMap {
        liveData {
            emit(
                try {
                    Result.success(repository.checkCode(it!!))
                } catch (e: Exception) {
                    // Only the message is logged, so an exception without one logs the text
                    // "null".
                    LoggerHelper.getLogger("checkCodeLiveData").d(e.message.toString())
                    Result.failure(e)
                }
            )
        }
    }

    fun checkCode(phone: String, code: String) {
        checkCodeLiveEvent.value = ModelParams.CheckCodeParam(phone, code)
    }

    /**
     * 清空手机号按钮的可见性
     */
    var clearPhoneVisible = object : ObservableInt(loginPhone) {
        // Declaring loginPhone as a dependency makes binding re-read this whenever the phone
        // changes; INVISIBLE keeps the button's layout space, unlike GONE.
        override fun get() = if (loginPhone.get().isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 微信登录
     */
    private val loginWechatLiveEvent = SingleLiveEvent<ModelParams.WechatLoginParam>()
    val loginWechatLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> = loginWechatLiveEvent.switchMap {
        liveData {
            emit(
                try {
                    Result.success(repository.loginWechat(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    fun loginWechat(code: String) {
        loginWechatLiveEvent.value = ModelParams.WechatLoginParam(code)
    }

    /**
     * 手机号和验证码都不为空时登录按钮可点击
     */
    var loginBtnClickable = object : ObservableBoolean(loginPhone, loginCode) {
        // Recomputed on every read from both fields, e.g. phone "1" with an empty code gives
        // false.
        override fun get() = loginPhone.get().isNotEmpty() && loginCode.get().isNotEmpty()
    }

    /**
     * 一键登录
     */
    private val oneClickLoginLiveEvent = SingleLiveEvent<ModelParams.OneClickLogin>()
    val oneClickLoginLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> = oneClickLoginLiveEvent.switchMap {
        liveData {
            emit(
                try {
                    Result.success(repository.oneClickLogin(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    /**
     * All three values are passed unchanged to the repository's oneClickLogin call.
     */
    fun oneClickLogin(token: String, opToken: String, operator: String) {
        oneClickLoginLiveEvent.value = ModelParams.OneClickLogin(token, opToken, operator)
    }
}
