/*
 * Runs the phone check that comes before account cancellation: the user requests a code, then
 * submits phone and code, and each step's result arrives through its own LiveData in the shared
 * LogoutAccountViewModel. A successful code request starts a per-second countdown, driven by
 * mHandler messages with what 1, which locks the resend button. A successful check opens
 * DestroyHintDialog, and only its confirm click calls cancellation. A successful cancellation logs
 * out of IM, resets the app-wide user state and cache, posts APP_LOGOUT and finishes the host
 * activity.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentVerifyBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.net.TUIHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel

class LogoutVerifyPhoneFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LogoutVerifyPhoneFragment {
            return LogoutVerifyPhoneFragment()
        }
    }

    private var _binding: FragmentVerifyBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding: FragmentVerifyBinding
        get() = _binding!!

    /**
     * Created on first use with the injected factory and scoped to this fragment, so the click
     * proxy, the observers and the countdown all share one instance and its currentDownTime.
     */
    private val mViewModel: LogoutAccountViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getLogoutAccountFactory()
        ).get(LogoutAccountViewModel::class.java)
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentVerifyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.viewModel = mViewModel

        // The phone is prefilled only when cached user info exists; otherwise logoutPhone keeps
        // whatever it already held.
        appViewModel.userInfo.value?.let {
            mViewModel.logoutPhone.set(it.userPhone)
        }
    }

    override fun createObserver() {
        // The guard keeps a single observer per LiveData, so a repeated createObserver call does
        // not double the toasts or start a second countdown.
        if (!mViewModel.sendCodeLiveData.hasObservers()) {
            mViewModel.sendCodeLiveData.observe(this) {
                // A null from getOrNull shows the generic network error; otherwise the response's
                // own failure flag chooses between showing its message and taking the success
                // path.
                when (val resultResponse = it.getOrNull()) {
                    null -> {
                        showWarnToast(R.string.net_error)
                    }
                    else -> {
                        if (resultResponse.isFailure()) {
                            showWarnToast(resultResponse.msg)
                        } else {
                            // Message 1 is handled at once, so the first tick shows the countdown
                            // immediately, and each later tick schedules the next one.
                            mHandler.sendEmptyMessage(1)
                        }
                    }
                }
            }
        }

        if (!mViewModel.updatePhoneCheckLiveData.hasObservers()) {
            mViewModel.updatePhoneCheckLiveData.observe(this) {
                when (val resultResponse = it.getOrNull()) {
                    null -> {
                        showWarnToast(R.string.net_error)
                    }
                    else -> {
                        if (resultResponse.isFailure()) {
                            showWarnToast(resultResponse.msg)
                        } else {
                            // Passing the check does not cancel the account by itself;
                            // cancellation runs only from the dialog's confirm callback.
                            val hintDialog = DestroyHintDialog.newInstance()
                            hintDialog.showNow(mActivity.supportFragmentManager, "DestroyHintDialog")
                            hintDialog.setOnItemClickListener(object :
                                DestroyHintDialog.OnItemClickListener {
                                override fun setOnDestroyClick() {
                                    mViewModel.cancellation()
                                }
                            })
                        }
                    }
                }
            }
        }

        if (!mViewModel.cancellationLiveData.hasObservers()) {
            mViewModel.cancellationLiveData.observe(this) {
                when (val resultResponse = it.getOrNull()) {
                    null -> {
                        showWarnToast(R.string.net_error)
                    }
                    else -> {
                        if (resultResponse.isFailure()) {
                            showWarnToast(resultResponse.msg)
                        } else {
                            // IM logout comes first; then every app-wide user field and the cache
                            // are cleared, and only after that is APP_LOGOUT posted and the
                            // activity finished.
                            TUIHelper.logoutIm()

                            appViewModel.userInfo.value = null
                            appViewModel.phone.value = ""
                            appViewModel.token.value = ""
                            appViewModel.userId.value = ""
                            appViewModel.userAccostInfo.value = null
                            appViewModel.userSignInfo.value = null
                            appViewModel.userInfoDetail.value = null

                            CacheHelper.clearAllCache(mActivity)
                            CacheHelper.setUser(null)

                            EventBusHelper.postOk("APP_LOGOUT")

                            mActivity.finish()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Pending ticks are dropped here because handleMessage reads mBinding, which would throw
        // now that _binding is null.
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
    }

    //发送验证码倒计时
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // currentDownTime is clamped to 0..60 before the decrement. Starting from 60, the
                // ticks show 59 down to 1, and the tick that reaches 0 takes the reset branch. A
                // start value of 0 or below goes straight to the reset branch without counting
                // down.
                if (mViewModel.currentDownTime > 60) {
                    mViewModel.currentDownTime = 60
                }
                if (mViewModel.currentDownTime < 0) {
                    mViewModel.currentDownTime = 0
                }

                mViewModel.currentDownTime--

                if (mViewModel.currentDownTime > 0) {
                    mBinding.getVerifyCode.text = "${mViewModel.currentDownTime}秒后重试"
                    mBinding.getVerifyCode.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.textColorGray
                        )
                    )
                    mBinding.getVerifyCode.isEnabled = false
                    sendEmptyMessageDelayed(1, 1000)
                } else {
                    // Resetting to 60 readies the counter, so the next successful send counts down
                    // from 60 again.
                    mViewModel.currentDownTime = 60
                    mBinding.getVerifyCode.text = "发送验证码"
                    mBinding.getVerifyCode.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.textColorBlue
                        )
                    )
                    mBinding.getVerifyCode.isEnabled = true
                }
            }
        }
    }

    //代理点击
    inner class ProxyClick {

        fun onGetCodeClick() {
            // Sends the code to the phone held in logoutPhone; the result arrives in
            // sendCodeLiveData.
            mViewModel.onSendCode(mViewModel.logoutPhone.get())
        }

        fun onDestroyClick() {
            // Submits the phone and the entered code; the result arrives in
            // updatePhoneCheckLiveData.
            mViewModel.updatePhoneCheck(
                mViewModel.logoutPhone.get(),
                mViewModel.logoutCode.get()
            )
        }

    }

}
