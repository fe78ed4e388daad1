/*
 * Verifies a phone number with an SMS code, either to change the current number or to bind one,
 * depending on the "type" argument. ProxyClick validates the input and asks the view model to send
 * a code or submit one. A successful send starts a main-looper countdown that keeps the send
 * button disabled while the view model's currentDownTime counts down. Submitting calls
 * updatePhoneCheck in step 1 or updatePhone in step 2. A successful check clears the inputs,
 * resets the countdown and moves to step 2, and a successful update writes the new number into the
 * cached user and posts a refresh event.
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
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentProofPhoneBinding
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel

class ProofPhoneFragment : BaseFragment() {

    private var _binding: FragmentProofPhoneBinding? = null
    /**
     * Non-null view of the binding. It is valid only between onCreateView and onDestroyView,
     * because _binding is set back to null there.
     */
    private val mBinding get() = _binding!!

    /**
     * Created on first access with the factory from InjectorProvider and scoped to this fragment.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getProofPhoneFactory()
        )[ProofPhoneViewModel::class.java]
    }

    /**
     * When an argument is missing, the safe call yields null and toString turns it into the text
     * "null", so title, phone and type are never null.
     */
    private val title by lazy {
        arguments?.getString("title").toString()
    }

    private val phone by lazy {
        arguments?.getString("phone").toString()
    }

    private val type by lazy {
        arguments?.getString("type").toString()
    }

    /**
     * Step 1 checks the code sent to the current number. Step 2 submits a new number; only a
     * successful updatePhoneCheck result sets it.
     */
    private var step = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentProofPhoneBinding.inflate(inflater, container, false)
        val view = mBinding.root
        return this.initLoadingView(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.viewModel = mViewModel
        mBinding.titleView.setTitleContent(title)

        // For "updatePhone" the existing number is fixed in the view model and shown masked with
        // its first three and last four characters, so 13812345678 shows as 138****5678. For
        // "bindPhone" the editable group starts empty. Any other type leaves the views as the
        // layout sets them.
        when (type) {
            "updatePhone" -> {
                mViewModel.loginPhone.set(phone)
                mBinding.editPhone.text = phone.substring(0, 3) + "****" + phone.substring(phone.length - 4, phone.length)
                mBinding.editPhone.setVisible()
                mBinding.editPhoneGroup.setGone()
            }
            "bindPhone" -> {
                mViewModel.loginPhone.set("")
                mBinding.editPhone.text = ""
                mBinding.editPhone.setGone()
                mBinding.editPhoneGroup.setVisible()
            }
        }
    }

    override fun createObserver() {
        // The hasObservers guards stop a repeated call from adding a second observer to the same
        // LiveData, which would handle each result twice and could start two countdowns.
        if (!mViewModel.sendCodeLiveData.hasObservers()) {
            mViewModel.sendCodeLiveData.observe(this) {
                this.dismissLoadingView()
                val result = it.getOrNull()
                // A null value and a failure response both count as a failed send.
                if (result != null && !result.isFailure()) {
                    this.showSuccessToast("发送成功")
                    // Message 1 starts the countdown, and each tick reposts itself one second
                    // later.
                    loginHandler.sendEmptyMessage(1)
                } else {
                    this.showWarnToast("发送失败")
                }
            }
        }
        if (!mViewModel.updatePhoneCheckLiveData.hasObservers()) {
            mViewModel.updatePhoneCheckLiveData.observe(this) {
                val result = it.getOrNull()
                when {
                    result == null -> {
                        this.showWarnToast(R.string.net_error)
                    }
                    result.isFailure() -> {
                        this.showWarnToast(result.msg)
                    }
                    else -> {
                        // Switches to step 2. The masked number is replaced by the editable group,
                        // and phone and code are cleared so the new number can be typed. Any
                        // running countdown is cancelled and reset to 60, so a code can be sent to
                        // the new number at once.
                        mBinding.editPhone.setGone()
                        mBinding.editPhoneGroup.setVisible()
                        mViewModel.loginPhone.set("")
                        mViewModel.loginCode.set("")
                        loginHandler.removeMessages(1)
                        loginHandler.removeCallbacksAndMessages(null)
                        mViewModel.currentDownTime = 60
                        mBinding.proofPhoneGetVerCode.text = "发送验证码"
                        mBinding.proofPhoneGetVerCode.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorBlue))
                        mBinding.proofPhoneGetVerCode.isEnabled = true
                        step = 2
                    }
                }
            }
        }
        if (!mViewModel.updatePhoneLiveData.hasObservers()) {
            mViewModel.updatePhoneLiveData.observe(this) {
                val response = it.getOrNull()
                when {
                    response == null -> {
                        this.showWarnToast(R.string.net_error)
                    }
                    response.isFailure() -> {
                        this.showWarnToast(response.msg)
                    }
                    else -> {
                        // The cache is only written when the app view model holds a user. The
                        // number stored is whatever loginPhone holds when the result arrives.
                        val userInfo = getAppViewModel().userInfo.value
                        if (userInfo != null) {
                            userInfo.userPhone = mViewModel.loginPhone.get()
                            CacheHelper.setUser(userInfo)
                            EventBusHelper.postOk("REFRESH_USERINFO")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Pending ticks are dropped because the handler writes to mBinding, which is null from
        // this point on.
        loginHandler.removeMessages(1)
        loginHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Countdown ticker: it clamps currentDownTime into 0..60, decrements it, and while it is still
     * positive shows the remaining seconds, disables the button and reschedules itself. Starting
     * from 60, ticks show 59 down to 1, and the 60th tick restores the blue enabled send label and
     * resets the counter to 60.
     */
    private val loginHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) { //此方法在ui线程运行
            when (msg.what) {
                1 -> {
                    if (mViewModel.currentDownTime > 60) {
                        mViewModel.currentDownTime = 60
                    }
                    if (mViewModel.currentDownTime < 0) {
                        mViewModel.currentDownTime = 0
                    }
                    mViewModel.currentDownTime--
                    if (mViewModel.currentDownTime > 0) {
                        mBinding.proofPhoneGetVerCode.text = "${mViewModel.currentDownTime}秒后重试"
                        mBinding.proofPhoneGetVerCode.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorGray))
                        mBinding.proofPhoneGetVerCode.isEnabled = false
                        sendEmptyMessageDelayed(1, 1000)
                    } else {
                        mViewModel.currentDownTime = 60
                        mBinding.proofPhoneGetVerCode.text = "发送验证码"
                        mBinding.proofPhoneGetVerCode.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorBlue))
                        mBinding.proofPhoneGetVerCode.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Event bus messages are not handled by this screen.
     */
    override fun eventMessageOk(message: EventMessage) {
    }

    inner class ProxyClick {
        fun onClearClick() {
            // Only the phone is cleared; an entered code stays.
            mViewModel.loginPhone.set("")
        }

        /**
         * Checks run in order and stop at the first failure: a non-empty phone, exactly 11
         * characters, a leading "1", then a non-empty code. For example, the 10-character
         * "2381234567" gets the length warning before the leading-digit check.
         */
        fun onProofPhoneClick() {
            when {
                mViewModel.loginPhone.get().isEmpty() -> {
                    this@ProofPhoneFragment.showWarnToast("请填写手机号")
                }
                mViewModel.loginPhone.get().length != 11 -> {
                    this@ProofPhoneFragment.showWarnToast("请检查手机号")
                }
                !mViewModel.loginPhone.get().startsWith("1") -> {
                    this@ProofPhoneFragment.showWarnToast("手机号错误")
                }
                mViewModel.loginCode.get().isEmpty() -> {
                    this@ProofPhoneFragment.showWarnToast("请填写验证码")
                }
                else -> {
                    // In step 1 the code is checked against the current phone. In step 2 the new
                    // phone is sent with the code sent to it.
                    if (step == 1) {
                        mViewModel.updatePhoneCheck(mViewModel.loginPhone.get(), mViewModel.loginCode.get())
                    } else {
                        val phone = mViewModel.loginPhone.get()
                        mViewModel.updatePhone(phone, mViewModel.loginCode.get())
                    }
                }
            }
        }

        /**
         * Uses the same phone checks as submission but needs no code. The loading view shown here
         * is dismissed by the sendCodeLiveData observer when the result arrives.
         */
        fun onSendCodeClick() {
            when {
                mViewModel.loginPhone.get().isEmpty() -> {
                    this@ProofPhoneFragment.showWarnToast("请填写手机号")
                }
                mViewModel.loginPhone.get().length != 11 -> {
                    this@ProofPhoneFragment.showWarnToast("请检查手机号")
                }
                !mViewModel.loginPhone.get().startsWith("1") -> {
                    this@ProofPhoneFragment.showWarnToast("手机号错误")
                }
                else -> {
                    this@ProofPhoneFragment.showLoadingView()
                    mViewModel.onSendCode(mViewModel.loginPhone.get())
                }
            }
        }

    }
}
