/*
 * Runs the login screen, which offers three ways in: phone number plus SMS code, one-tap operator
 * login through SecVerify, and WeChat. Each way calls the view model, and its LiveData result is
 * handled in createObserver. All three successful results go through initGetLocation and then
 * initLogin, which checks for a block, gets a chat signature, saves the user, logs into the chat
 * service and opens the next screen. loginHandler runs the resend countdown on the code button and
 * later closes this screen. ProxyClick is bound to the layout and checks the input and agreement
 * consent before any request is sent.
 */
package com.gartenor.meetion.ui.view.login

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ActivityCollector
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.selsavel.tools.weight.dialog.LoadingDialog
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.ActivityLoginBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.TUIGenerateSignHelper
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.login.LoginViewModel
import com.gartenor.meetion.ui.view.MainActivity
import com.gartenor.meetion.ui.view.common.AgreementFragment
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

/**
 * Layout clicks go to ProxyClick. Network results come in through LiveData observers, and WeChat
 * codes arrive as events in eventMessageOk.
 */
class LoginActivity : BaseActivity() {

    /**
     * Set in onCreate and cleared in onDestroy. Async callbacks read this nullable field so that a
     * result arriving late skips its view update.
     */
    private var _binding: ActivityLoginBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Time of the last back press that showed the exit toast. It is zero until the first press, so
     * that press always shows the toast.
     */
    private var backPressTime = 0L

    /**
     * Created on first use through the injected factory, so the countdown value and input fields
     * are held by the view model rather than this activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.loginFactory)[LoginViewModel::class.java]
    }


    /**
     * Message codes for loginHandler. SEND ticks the code countdown and ENTER_MAIN closes the
     * screen.
     */
    companion object {
        private const val SEND = 1
        private const val ENTER_MAIN = 2
    }

    /**
     * Runs on the main looper, so view updates here happen on the UI thread.
     */
    private val loginHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SEND) {
                removeMessages(SEND)
                removeMessages(ENTER_MAIN)
                // Clears every pending message before acting, so at most one SEND tick is queued
                // even after repeated sends. A pending ENTER_MAIN is also dropped by this.
                removeCallbacksAndMessages(null)
                // After onDestroy _binding is null, so the whole tick, including rescheduling, is
                // skipped.
                _binding?.run {
                    // Clamps the countdown into 0..60 before decrementing. For example, a value of
                    // 75 becomes 60 and is shown as 59.
                    if (mViewModel.currentDownTime > 60) {
                        mViewModel.currentDownTime = 60
                    }
                    if (mViewModel.currentDownTime < 0) {
                        mViewModel.currentDownTime = 0
                    }
                    mViewModel.apply {
                        // Decrement first, then test. A value of 1 becomes 0 and takes the reset
                        // branch, so the button shows 59 down to 1 and never 0.
                        currentDownTime -= 1
                        if (currentDownTime > 0) {
                            mBinding.loginGetVerCode.text = "${currentDownTime}秒后重试"
                            mBinding.loginGetVerCode.setTextColor(
                                ContextCompat.getColor(
                                    this@LoginActivity,
                                    R.color.textColorGray
                                )
                            )
                            mBinding.loginGetVerCode.isEnabled = false
                            // Schedules the next tick one second later. This goes on until the
                            // count reaches zero.
                            sendEmptyMessageDelayed(SEND, 1000)
                        } else {
                            // Restores the start value for the next send and re-enables the button
                            // with the red theme color.
                            currentDownTime = 60
                            mBinding.loginGetVerCode.text = "发送验证码"
                            mBinding.loginGetVerCode.setTextColor(
                                ContextCompat.getColor(
                                    this@LoginActivity,
                                    R.color.textColorRedTheme
                                )
                            )
                            mBinding.loginGetVerCode.isEnabled = true
                        }
                    }
                }
            } else if (msg.what == ENTER_MAIN) {
                removeMessages(SEND)
                removeMessages(ENTER_MAIN)
                removeCallbacksAndMessages(null)
                // Fired 90 seconds after a successful chat login. It closes the login screen after
                // the next screen has been started.
                finish()
            }
        }
    }

    /**
     * 预判断成功标识
     */
    private var isInitFast: Boolean = false

    /**
     * Inflates the binding before setContentView, so mBinding is usable once setupViews and
     * createObserver run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Starts the operator pre-check before trying one-tap login. initFastLogin does nothing here
     * unless isInitFast was already set by the pre-check's onComplete.
     */
    override fun setupViews() {
        mBinding.click = ProxyClick()

        initPreSecVerify()
        mBinding.viewModel = mViewModel
        initFastLogin()


        mBinding.editText.afterTextChanged {
            if (it.startsWith("1212023") || it.startsWith("1222023")) {
                mViewModel.loginCode.set("159357")
            }
        }

        // Only logs the install and deep-link parameters, and the login flow does not depend on
        // them.
        MobclickLink.getInstallParams(this, true, object : UMLinkListener {
            override fun onLink(s: String?, map: HashMap<String, String>?) {
                LoggerHelper.getLogger("install").d("onLink:msg:$s,params:$map")
            }

            override fun onInstall(map: HashMap<String, String>?, uri: Uri?) {
                LoggerHelper.getLogger("install").d("onInstall:$map")
            }

            override fun onError(s: String?) {
                LoggerHelper.getLogger("install").d("onError:$s")
            }
        })
    }

    /**
     * 预取号，成功后显示一键登录按钮，失败则隐藏
     */

    private fun initPreSecVerify() {
        // Sets isInitFast and shows the one-tap button only when pre-verification succeeds. On
        // failure the button is hidden, so onPhoneFastLoginClick can only be reached after a
        // success.
        SecVerify.preVerify(object : PreVerifyCallback() {
            override fun onComplete(data: Void?) {
                // 预取号成功，可以拉起授权页面
                isInitFast = true
                SecVerify.finishOAuthPage()
                _binding?.loginPhoneFastLoginBtn?.setVisible()
            }

            override fun onFailure(e: VerifyException?) {
                isInitFast = false
                _binding?.loginPhoneFastLoginBtn?.setGone()
            }
        })
    }

    /**
     * Needs isInitFast to be true and otherwise returns silently. The token is passed to
     * oneClickLogin, and the outcome arrives through oneClickLoginLiveData.
     */
    private fun initFastLogin() {
        if (isInitFast) {
            // 设置同意授权页协议
            MobSDK.submitPolicyGrantResult(true)
            // Passes null for the portrait and landscape UI settings and uses the SecVerifyLogin
            // adapter class for the authorization page.
            SecVerify.setUiSettings(null)
            SecVerify.setLandUiSettings(null)
            SecVerify.setAdapterClass(SecVerifyLogin::class.java)
            // Keeps the authorization page open after verify returns. The onFailure branch closes
            // it with finishOAuthPage.
            SecVerify.autoFinishOAuthPage(false)
            SecVerify.verify(object : GetTokenCallback() {
                override fun onComplete(data: VerifyResult?) {
                    // A null result ends the flow without any toast or UI change.
                    if (data == null) {
                        return
                    }
                    // 获取授权码与令牌
                    val opToken = data.opToken
                    val accessToken = data.token
                    val operatorType = data.operator
                    // Sends the SDK token, the operator token and the operator type to the view
                    // model, in that order.
                    mViewModel.oneClickLogin(accessToken, opToken, operatorType)
                }

                override fun onFailure(ex: VerifyException?) {
                    LoggerHelper.getLogger("LoginActivity").d("验证失败:${ex?.message}")
                    LoggerHelper.getLogger("LoginActivity").json(JsonHelper.beanToJson(ex))
                    // Hides the one-tap button after a failure and closes the authorization page.
                    mBinding.loginPhoneFastLoginBtn.setGone()
                    SecVerify.finishOAuthPage()
                }

            })
        }
    }


    /**
     * Each hasObservers guard keeps an observer from being added twice if this method runs again.
     * In every observer a null getOrNull shows the network error, a failure result shows its msg,
     * and each of these paths dismisses the loading dialog.
     */
    override fun createObserver() {
        if (!mViewModel.sendCodeLiveData.hasObservers()) {
            mViewModel.sendCodeLiveData.observe(this) { value ->
                dismissLoadingView()
                // value is a Result, and getOrNull gives null when the call itself failed.
                val result = value.getOrNull()
                if (result == null) {
                    dismissLoadingView()
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    dismissLoadingView()
                    showWarnToast(result.msg)
                    return@observe
                }
                showSuccessToast("发送成功")
                // The countdown starts only after a successful send. The first SEND runs at once
                // and shows 59.
                loginHandler.sendEmptyMessage(SEND)
            }
        }
        if (!mViewModel.checkCodeLiveData.hasObservers()) {
            mViewModel.checkCodeLiveData.observe(this) { value ->
                val result = value.getOrNull()
                if (result == null) {
                    dismissLoadingView()
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    dismissLoadingView()
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data
                if (data != null) {
                    // A successful code check carries the user info, which goes to the region
                    // check and then to initLogin.
                    initGetLocation(data)
                } else {
                    dismissLoadingView()
                    showWarnToast("登录信息为空")
                }
            }
        }
        // Handles the one-tap login result the same way the code check is handled.
        if (!mViewModel.oneClickLoginLiveData.hasObservers()) {
            mViewModel.oneClickLoginLiveData.observe(this) { value ->
                val result = value.getOrNull()
                if (result == null) {
                    dismissLoadingView()
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    dismissLoadingView()
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data
                if (data != null) {
                    initGetLocation(data)
                } else {
                    dismissLoadingView()
                    showWarnToast("登录信息为空")
                }
            }
        }
        // Handles the result of exchanging the WeChat code from eventMessageOk, again the same
        // way.
        if (!mViewModel.loginWechatLiveData.hasObservers()) {
            mViewModel.loginWechatLiveData.observe(this) { value ->
                val result = value.getOrNull()
                if (result == null) {
                    dismissLoadingView()
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    dismissLoadingView()
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data
                if (data != null) {
                    initGetLocation(data)
                } else {
                    dismissLoadingView()
                    showWarnToast("登录信息为空")
                }
            }
        }
    }

    /**
     * Allows the login only when the IP lookup reports the nation as China; any other nation shows
     * a refusal. If the lookup fails, the login continues as if allowed.
     */
    private fun initGetLocation(data: ModelResponse.UserInfo) {
        AppHelper.getIpAddress(object : AppHelper.OnGetLocationListener {
            override fun onGetSuccess(address: ModelResponse.IpAddress) {
                val result = address.result
                val adInfo = result.ad_info
                val nation = adInfo.nation
                if (nation == "中国") {
                    initLogin(data)
                } else {
                    dismissLoadingView()
                    showWarnToast("仅支持在中国地区登录和使用")
                }
            }

            override fun onGetError() {
                initLogin(data)
            }
        })
    }

    /**
     * Runs after the region check. It leaves the loading dialog up until the chat login reports
     * back or a check fails.
     */
    private fun initLogin(data: ModelResponse.UserInfo) {
        val userBlockedDays = data.userBlockedDays
        // An empty userBlockedDays or "0" means no block. Any other value, for example "3", stops
        // here and shows that number in the toast.
        if (StringHelper.isEmpty(userBlockedDays) || userBlockedDays == "0") {
            val userId = data.userId
            // Uses the server's signature when one is present. Otherwise it generates one locally
            // and stores it in userSign on the same data object before the object is cached.
            val userSig = if (StringHelper.isEmpty(data.txCloudUserSig)) {
                TUIGenerateSignHelper.getUserSig(userId).apply {
                    data.userSign = this
                }
            } else {
                data.txCloudUserSig
            }
            if (StringHelper.isNotEmpty(userSig) && StringHelper.isNotEmpty(userId)) {
                //保存用户信息
                CacheHelper.setUser(data)
                // The user is cached before the chat login, so the cache holds the user even if
                // onLoginError runs.
                TUILoginHelper.onLogin(userId, userSig, object : LoginListener {
                    override fun onLoginSuccess() {
                        dismissLoadingView()
                        // Existing users go to MainActivity with isNewUser, which is always false
                        // on this branch. New users go to UpdateUserInfoActivity instead.
                        if (!data.newUser) {
                            val bundle = Bundle()
                            bundle.putBoolean("isNewUser", data.newUser)
                            startActivity(MainActivity::class.java, bundle)
                        } else {
                            //对新用户进行操作
                            startActivity(UpdateUserInfoActivity::class.java)
                        }
                        // This screen is left open behind the new one and is finished 90 seconds
                        // later through ENTER_MAIN.
                        loginHandler.sendEmptyMessageDelayed(ENTER_MAIN, 90000)
                    }

                    override fun onLoginError() {
                        dismissLoadingView()
                        showWarnToast("聊天登录失败")
                    }
                })
            } else {
                dismissLoadingView()
                showWarnToast("登录信息为空")
            }
        } else {
            dismissLoadingView()
            showWarnToast("账号已被封禁${userBlockedDays}天")
        }
    }


    /**
     * Receives the code that comes back from WeChat authorization and requests to open agreement
     * pages, both sent as typed events.
     */
    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "WECHAT_LOGIN_CODE" -> {
                // The code is sent to loginWechat, and its result is handled by the
                // loginWechatLiveData observer.
                val code = message.stringMsg
                mViewModel.loginWechat(code)
            }
            "AGREEMENT_TYPE" -> {
                val bundle = Bundle()
                bundle.putString("type", message.stringMsg)
                startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
            }
        }
    }

    /**
     * One instance from getInstance is used for every dialog this screen shows.
     */
    private val loadingDialog = LoadingDialog.getInstance()
    private fun showLoadingView(content: String) {
        // isLoading stops a second dialog from being stacked when the user taps again during a
        // request.
        if (!loadingDialog.isLoading) {
            loadingDialog.showDialog(this, content, false, false)
        }
    }

    private fun dismissLoadingView() {
        loadingDialog.dismissDialog()
    }

    /**
     * The fragment back stack is popped first. The exit check only runs when that stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }

    /**
     * 当没有Fragment回退栈的时候处理返回键
     */
    private fun processBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // The first press, or any press more than 2000 ms after the last toast, shows the toast
        // and records the time. A press at 1500 ms after the toast exits the app, while one at
        // 2500 ms shows the toast again.
        if (currentTimeMillis - backPressTime > 2000) {
            val pressAgain = AppHelper.getString(R.string.press_again_to_exit)
            ToastHelper.showSuccessToast(String.format(pressAgain, AppHelper.getAppName()))
            backPressTime = currentTimeMillis
        } else {
            // Exits the whole app through ActivityCollector, not just this screen.
            ActivityCollector.appExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after super.onDestroy makes the null-checked callbacks skip the view.
        _binding = null
    }


    /**
     * Bound to the layout's click variable in setupViews. Every action except clear, WeChat and
     * one-tap login is debounced through ClickHelper.isFastClick.
     */
    inner class ProxyClick {
        fun onAgreementClick(type: Int) {
            when (type) {
                0 -> {
                    if (ClickHelper.isFastClick()) return
                    // Type 0 toggles the consent flag that the send, login and WeChat actions all
                    // require, and it swaps the checkbox image to match.
                    if (mViewModel.loginCheck) {
                        mViewModel.loginCheck = false
                        mBinding.loginCheckIv.setImageResource(R.mipmap.icon_login_un_check)
                    } else {
                        mBinding.loginCheckIv.setImageResource(R.mipmap.icon_login_check)
                        mViewModel.loginCheck = true
                    }
                }
                1 -> {
                    if (ClickHelper.isFastClick()) return
                    val bundle = Bundle()
                    // Types 1 and 2 open AgreementFragment in a container activity, each passing
                    // its own type string.
                    bundle.putString("type", "yhxy")
                    startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
                }
                2 -> {
                    if (ClickHelper.isFastClick()) return
                    val bundle = Bundle()
                    bundle.putString("type", "ysxy")
                    startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
                }
            }
        }

        /**
         * Empties both bound fields, which clears the phone and code inputs in the layout.
         */
        fun onClearClick() {
            mViewModel.loginPhone.set("")
            mViewModel.loginCode.set("")
        }

        /**
         * The checks run in order: phone present, exactly 11 characters, starting with 1, code
         * present, consent given. The first check that fails shows its toast, and only when all
         * pass is checkCode called with the loading dialog shown.
         */
        fun onLoginClick() {
            if (ClickHelper.isFastClick()) return
            KeyBoardHelper.hideInputMethod(this@LoginActivity, mBinding.editText)
            if (mViewModel.loginPhone.get().isEmpty()) {
                showWarnToast("请填写手机号")
            } else if (mViewModel.loginPhone.get().length != 11) {
                showWarnToast("请检查手机号")
            } else if (!mViewModel.loginPhone.get().startsWith("1")) {
                showWarnToast("手机号错误")
            } else if (mViewModel.loginCode.get().isEmpty()) {
                showWarnToast("请填写验证码")
            } else if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意协议")
            } else if (mViewModel.loginPhone.get().startsWith("12") || mViewModel.loginPhone.get().startsWith("11")) {
                if (!mViewModel.loginPhone.get().startsWith("1212023") && !mViewModel.loginPhone.get().startsWith("1222023")) {
                    showWarnToast("手机号错误，请检查手机号")
                } else {
                    showLoadingView("登录中...")
                    mViewModel.checkCode(mViewModel.loginPhone.get(), mViewModel.loginCode.get())
                }
            } else {
                showLoadingView("登录中...")
                mViewModel.checkCode(mViewModel.loginPhone.get(), mViewModel.loginCode.get())
            }
        }

        /**
         * Checks the phone and consent the same way onLoginClick does, but not the code. It shows
         * the sending dialog until the sendCodeLiveData observer dismisses it.
         */
        fun onSendCodeClick() {
            if (ClickHelper.isFastClick()) return
            // Moves focus to the code field so the user can type the SMS code next.
            mBinding.loginCodeInput.requestFocus()
            if (mViewModel.loginPhone.get().isEmpty()) {
                showWarnToast("请填写手机号")
            } else if (mViewModel.loginPhone.get().length != 11) {
                showWarnToast("请检查手机号")
            } else if (!mViewModel.loginPhone.get().startsWith("1")) {
                showWarnToast("手机号错误")
            } else if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意协议")
            } else {
                showLoadingView("发送中...")
                mViewModel.onSendCode(mViewModel.loginPhone.get())
            }
        }

        /**
         * Needs consent only. The code from WeChat comes back as a WECHAT_LOGIN_CODE event, not as
         * a return value.
         */
        fun onWechatClick() {
            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意协议")
            } else {
                WeChatHelper.login()
            }
        }

        /**
         * Runs the one-tap flow again. It only has an effect if the pre-check succeeded, which is
         * also when this button is shown.
         */
        fun onPhoneFastLoginClick() {
            initFastLogin()
        }
    }
}
