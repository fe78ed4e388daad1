/*
 * Decides where the app goes at launch. After an agreement dialog on first open, it reads the OAID
 * and asks an IP lookup for the nation. For a cached user it may show a splash ad, then checks the
 * profile and logs in to the Tencent chat service. Every timed step posts message 1 (go to
 * LoginActivity) or message 2 (check the user and log in) to loginHandler, and each handler branch
 * clears all pending messages, so the first message to run decides the route. openTime and
 * backPressTime hold the launch time and the last back-press time that the timing logic measures
 * against.
 */
package com.gartenor.meetion.ui.view.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.selsavel.tools.utils.ActivityCollector
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.ad.show.SplashAdHelper
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.ActivitySplashBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.helper.vivo.VivoUploadDataHelper
import com.gartenor.meetion.ui.view.MainActivity
import com.gartenor.meetion.ui.view.common.AgreementDialog
import com.mob.MobSDK
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import com.umeng.commonsdk.UMConfigure
import kotlin.math.max
import kotlin.system.exitProcess

class SplashActivity : BaseActivity() {

    private var _binding: ActivitySplashBinding? = null
    private val mBinding get() = _binding!!

    /**
     * 开屏启动时间
     */
    private var openTime: Long = 0
    private var adStartTime: Long = 0
    private var backPressTime: Long = 0 //记录点击两次返回键的时间
    /**
     * Upper bound in milliseconds on the splash ad; message 2 is posted with this delay so a
     * stalled ad still moves on.
     */
    private var maxOpenTime: Long = 4000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When other activities sit below this one in its task, it closes instead of running the
        // launch flow again.
        if (!isTaskRoot) {
            finish() // finish current activity
            return
        }
        setStatusBarDarkMode()
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * 初始化视图
     */
    override fun setupViews() {
        openTime = System.currentTimeMillis()
        // On first open nothing proceeds until the dialog is answered: exit ends the process, and
        // next runs initToNextView.
        if (CacheHelper.isFirstOpen) {
            AgreementDialog().run {
                showNow(supportFragmentManager, "AgreementDialog")
                setOnItemClickListener(object : AgreementDialog.OnItemClickListener {
                    override fun setExitAppClick() {
                        exitProcess(0)
                    }

                    override fun setNextAppClick() {
                        initToNextView()
                    }
                })
            }
        } else {
            initToNextView()
        }
    }

    /**
     * 进入下一步
     */
    private fun initToNextView() {
        //初始化OAID
        initOaid()
        MobSDK.submitPolicyGrantResult(true)

        //获取IP地址
        initGetLocation()
    }

    /**
     * 获取IP定位
     */
    private fun initGetLocation() {
        AppHelper.getIpAddress(object : AppHelper.OnGetLocationListener {
            override fun onGetSuccess(address: ModelResponse.IpAddress) {
                // Outside the nation check the cached user is cleared and login opens after 2000
                // ms; a failed lookup still takes the normal path.
                if (address.result.ad_info.nation == "中国") {
                    initNext()
                } else {
                    CacheHelper.user = null
                    loginHandler.sendEmptyMessageDelayed(1, 2000)
                }
            }

            override fun onGetError() {
                initNext()
            }

        })
    }

    private fun initNext() {
        if (CacheHelper.user != null) {
            if (AppHelper.isLoadAndShowAd()) {
                //开屏广告最多显示时长
                loginHandler.sendEmptyMessageDelayed(2, maxOpenTime)
                adStartTime = System.currentTimeMillis()
                showCsjAd()
            } else {
                loginHandler.sendEmptyMessageDelayed(2, 2500)
            }
        } else {
            // Without a cached user, all three cached user values are cleared and login opens
            // after 2500 ms.
            CacheHelper.user = null
            CacheHelper.userDetail = null
            CacheHelper.userSign = null
            loginHandler.sendEmptyMessageDelayed(1, 2500)
        }
    }

    private fun showCsjAd() {
        SplashAdHelper.loadAndShowAd(this, mBinding.splashContainer, object : SplashAdHelper.OnSplashAdListener {
            override fun onSplashShow() {
                mBinding.splashBackground.setBackgroundResource(R.drawable.splash_background1)
            }

            override fun onAdClose(type: Int, ecpm: Double) {
                // The ad ended, so the pending 4000 ms fallback is cancelled before message 2 is
                // posted right away.
                initRemoveHandle()
                loginHandler.sendEmptyMessage(2)
            }

            override fun onAdShowError() {
                initRemoveHandle()
                loginHandler.sendEmptyMessageDelayed(2, 1500)
            }
        })
    }

    private fun initRemoveHandle() {
        loginHandler.removeMessages(1)
        loginHandler.removeMessages(2)
        // Clearing with a null token removes every pending message and callback on the handler.
        loginHandler.removeCallbacksAndMessages(null)
    }

    private fun initOaid() {
        UMConfigure.getOaid(this) { oaid ->
            LoggerHelper.getLogger("ad").d("oaid:$oaid")
            CacheHelper.OAID = oaid
            // The activation upload runs only on vivo devices, for a non-empty OAID and when no
            // user is cached.
            if (oaid != null && StringHelper.isNotEmpty(oaid) && BrandUtil.isBrandVivo() && CacheHelper.user == null) {
                VivoUploadDataHelper.uploadActive(oaid)
            }
        }
    }

    /**
     * 清除用户信息，延时跳转登录页
     */
    private fun initToLogin() {
        CacheHelper.user = null
        CacheHelper.userDetail = null
        CacheHelper.userSign = null
        val currentTime = System.currentTimeMillis()
        // Keeps the time from openTime to the login screen near 4000 ms: if 1500 ms have passed
        // the delay is 2500, and after 5000 ms the -1000 is raised to 0.
        val maxLoadingTime = 4000 - (currentTime - openTime)
        loginHandler.sendEmptyMessageDelayed(1, max(maxLoadingTime, 0L))
    }

    /**
     * 校验用户资料是否完整，完整则登录腾讯云通信
     */
    private fun initLoginIm() {
        val user = CacheHelper.user
        if (user != null && !StringHelper.isEmpty(user.userId)) {
            // Only state 0 with sex, birth and province filled goes on to the chat login; any gap,
            // a missing user or an empty id sends the user to login.
            if (!StringHelper.isEmpty(user.userState) && user.userState == "0") {
                if (StringHelper.isEmpty(user.userSex)) {
                    initToLogin()
                    return
                }
                if (StringHelper.isEmpty(user.userBirth)) {
                    initToLogin()
                    return
                }
                if (StringHelper.isEmpty(user.userProvinceCode)) {
                    initToLogin()
                    return
                }
                initLoginTim(user.userId, user.txCloudUserSig)
            } else {
                initToLogin()
            }
        } else {
            initToLogin()
        }
    }

    /**
     * 登录腾讯云通信
     */
    private fun initLoginTim(uid: String, txCloudUserSig: String) {
        TUILoginHelper.onLogin(uid, txCloudUserSig, object : LoginListener {
            override fun onLoginSuccess() {
                this@SplashActivity.startActivity(MainActivity::class.java)
                this@SplashActivity.finish()
            }

            override fun onLoginError() {
                initToLogin()
            }
        })
    }

    //登录处理
    private val loginHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Each branch clears the queue first, so if both messages are pending only the one
            // that runs first navigates.
            when (msg.what) {
                1 -> {
                    removeMessages(1)
                    removeMessages(2)
                    removeCallbacksAndMessages(null)
                    startActivity(LoginActivity::class.java)
                    finish()
                }

                2 -> {
                    removeMessages(1)
                    removeMessages(2)
                    removeCallbacksAndMessages(null)
                    initLoginIm()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // A fragment on the back stack is popped first; only when none are left does back count
        // toward exiting.
        if (fragmentManager.backStackEntryCount > 0) {
            // 如果有Fragment栈，则弹出一个Fragment
            fragmentManager.popBackStack()
        } else {
            // 没有Fragment时，则退出应用
            processBackPressed()
        }
    }

    /**
     * 双击退出处理
     */
    private fun processBackPressed() {
        val currentTime = System.currentTimeMillis()
        // The first press, or a press more than 2000 ms after the last one, only shows a toast and
        // records the time; a second press within 2000 ms exits the app.
        if (currentTime - backPressTime > 2000) {
            val string = String.format(AppHelper.getString(R.string.press_again_to_exit), AppHelper.appName)
            ToastHelper.showSuccessToast(string)
            backPressTime = currentTime
        } else {
            //双击退出
            ActivityCollector.appExit()
        }
    }

    override fun createObserver() {}
    override fun eventMessageOk(message: EventMessage) {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling pending messages keeps a delayed message from starting another activity after
        // this one is gone.
        initRemoveHandle()
        _binding = null
    }
}
