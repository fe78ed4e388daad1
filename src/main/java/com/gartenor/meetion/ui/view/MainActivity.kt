/*
 * Hosts the app's main tabbed screen: a ViewPager of up to four pages driven by a bottom
 * navigation bar, plus a chain of startup requests and dialogs. setupViews asks for the user
 * profile. Its observer always triggers myInit, whose observer then requests the greet list and
 * the update check; a successful profile load also fetches a notice that may show a sex-specific
 * hint dialog before handler code 3 starts the one-touch chat request. A main-looper Handler
 * serves three codes: 1 rechecks chat login every 30 seconds, 2 runs a timed loop tied to
 * backToFront, and 3 starts the one-touch chat flow. eventMessageOk reacts to string-typed bus
 * events for navigation, badges, ads, points and logout.
 */
package com.gartenor.meetion.ui.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.selsavel.tools.utils.ActivityCollector
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.utils.view.BottomNavigationViewHelper
import com.selsavel.tools.utils.view.StatusBarHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.weight.dialog.LoadingDialog
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.ad.csj.BaseCsjHelper
import com.gartenor.meetion.ad.show.VideoAdHelper
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.ActivityMainBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.helper.vivo.VivoUploadDataHelper
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.MainViewModel
import com.gartenor.meetion.ui.model.point.PointViewModel
import com.gartenor.meetion.ui.view.chat.ChatHomeFragment
import com.gartenor.meetion.ui.view.common.UpdateAppFragment
import com.gartenor.meetion.ui.view.create.IssueDynamicFragment
import com.gartenor.meetion.ui.view.friend.BoyHintFragment
import com.gartenor.meetion.ui.view.friend.GirlHintFragment
import com.gartenor.meetion.ui.view.friend.active.TodayAccostFragment
import com.gartenor.meetion.ui.view.login.LoginActivity
import com.gartenor.meetion.ui.view.login.SplashAdFragment
import com.gartenor.meetion.ui.view.piazza.PiazzaHomeFragment
import com.gartenor.meetion.ui.view.point.PointDialogFragment
import com.gartenor.meetion.ui.view.profile.ProfileFragment
import com.taobao.sophix.SophixManager
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry points come from BaseActivity overrides: loadOnceData, setupViews, createObserver and
 * eventMessageOk. The view-model observers registered in createObserver are what carry each
 * request on to the next step.
 */
class MainActivity : BaseActivity() {
    //生成的viewBinding对象
    private var _binding: ActivityMainBinding? = null

    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it, so every
     * view access must stay inside that window.
     */
    private val mBinding get() = _binding!!

    /**
     * Created lazily on first use with the shared main factory. The profile, notice, accost,
     * update, ad-data and drama-listener calls in this screen all go through it.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.mainFactory)[MainViewModel::class.java]
    }

    /**
     * Public, and built with a factory looked up by the view model's canonical class name. It
     * carries the watch-ad-type and video-task requests behind the points flow.
     */
    val mPointViewModel by lazy {
        val className = PointViewModel::class.java.canonicalName
        ViewModelProvider(
            this,
            InjectorProvider.getFactoryNew(className!!)
        )[PointViewModel::class.java]
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always exceeds the 2000 ms window.
     */
    private var backPressTime: Long = 0

    /**
     * Pages for the ViewPager in display order: the drama widget page first when it is available,
     * then the feed, chat and profile pages.
     */
    private val list = ArrayList<Fragment>()

    /**
     * Stays null if the content SDK had not started by the time initMainTab built the page list;
     * in that case no drama page is added.
     */
    private var mIDPWidget: IDPWidget? = null

    /**
     * Set on the first APP_LOGOUT, so repeated logout events open the login screen only once.
     */
    private var isToLoginActivity = false

    /**
     * Millisecond timestamp compared by handler code 2 and updated by the app_to_back and
     * app_to_front_ad events. A value of 0 means it has not been stamped yet.
     */
    private var backToFront: Long = 0

    private var isNewUser: Boolean = false //是否是新用户

    /**
     * Loading indicator shown while the watch-ad type is fetched and the ad plays. The ad listener
     * callbacks dismiss it and clear the reference.
     */
    var mLoadingDialog: LoadingDialog? = null

    /**
     * Runs on the main looper, so its branches can touch views and view models directly. Each
     * branch first removes any other queued copies of its own code, so at most one stays pending.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    removeMessages(1)
                    // Code 1: checkIsLogin schedules the next code 1 itself, which turns this into
                    // a 30 second polling loop.
                    checkIsLogin()
                }

                2 -> {
                    removeMessages(2)
                    // Worked trace: with backToFront at 0, the first message stamps the current
                    // time and reschedules itself for 45000 ms later. When that message fires, the
                    // gap is about 45000, which is over 40000, so the chain stops unless
                    // backToFront was restamped in the meantime.
                    if (backToFront <= 0 ||
                        System.currentTimeMillis() - backToFront <= 40000
                    ) {
                        backToFront = System.currentTimeMillis()
                        sendEmptyMessageDelayed(2, 45000)
                    }
                }

                3 -> {
                    removeMessages(3)
                    // Code 3: the result arrives in oneTouchChatInitLiveData, which either shows
                    // TodayAccostFragment or schedules code 2.
                    mViewModel.oneTouchChatInit()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding lives from here until onDestroy sets it back to null.
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun loadOnceData() {
        // Starts with a point of 0. UPDATE_CONVERSATION_POINT later repeats this request with the
        // point taken from its bundle.
        mViewModel.getConversationPoint(0)
    }

    override fun setupViews() {
        mViewModel.registerOfflinePush()
        // isNewUser comes only from the launching intent's extras and defaults to false.
        val bundle = intent.extras
        if (bundle != null) {
            isNewUser = bundle.getBoolean("isNewUser", false)
        }
        TencentMapInitializer.setAgreePrivacy(true)
        AppHelper.getIpAddress()
        // Starts the profile request chain that is handled in createObserver.
        mViewModel.myPersonal()
        SophixManager.getInstance().queryAndLoadNewPatch()
        // The drama page is included only if the content SDK is ready at this moment; see
        // initMainTab.
        initMainTab()
        mViewModel.getAdData()

        // New-user work runs once. The flag is cleared first; then a vivo device reports the
        // registration, and a default post is created from the cached avatar when user info is
        // already loaded.
        if (isNewUser) {
            isNewUser = false
            if (BrandUtil.isBrandVivo()) {
                VivoUploadDataHelper.uploadRegister()
            }
            val userInfo = appViewModel.userInfo.value
            if (userInfo != null) {
                initSendDefaultDynamic(userInfo.userHead)
            }
        }
    }

    /**
     * Delay in ms before handler code 2. A value of 0 fires on the next loop pass; 3000 is used
     * after the accost dialog closes or when the list comes back empty.
     */
    fun initGetShowHydrangea(timer: Long) {
        mHandler.sendEmptyMessageDelayed(2, timer)
    }

    /**
     * Keeps the chat SDK logged in. If it is already logged in, or after a successful login with
     * the cached userId and txCloudUserSig, it schedules itself again in 30 s. Missing credentials
     * or a failed login post APP_LOGOUT instead, and eventMessageOk turns that event into a move
     * to the login screen.
     */
    private fun checkIsLogin() {
        // Clears any queued check first, so a direct call from onResume and a pending message
        // never run two loops at once.
        mHandler.removeMessages(1)
        if (!TUILogin.isUserLogined()) {
            val value = appViewModel.userInfo.value
            if (value != null && StringHelper.isNotEmpty(value.userId) && StringHelper.isNotEmpty(
                    value.txCloudUserSig
                )
            ) {
                TUILoginHelper.onLogin(value.userId, value.txCloudUserSig, object : LoginListener {
                    override fun onLoginSuccess() {
                        mHandler.sendEmptyMessageDelayed(1, 30000L)
                    }

                    override fun onLoginError() {
                        EventBusHelper.postOk("APP_LOGOUT")
                    }

                })
            } else {
                EventBusHelper.postOk("APP_LOGOUT")
            }
        } else {
            mHandler.sendEmptyMessageDelayed(1, 30000L)
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null && StringHelper.isNotEmpty(userInfo.userSex)) {
            EventBusHelper.postOk("EDIT_USER_SEX_INFO_DISMISS")
        }

        // All three handler codes are reset here, but only the login loop is restarted. Codes 2
        // and 3 resume only through the notice and accost flows or through events.
        mHandler.removeMessages(1)
        mHandler.removeMessages(2)
        mHandler.removeMessages(3)
        checkIsLogin()
        // The activity's current intent is passed in, so a push notification that launched this
        // screen is handled again on each resume.
        mViewModel.handleOfflinePush(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Only the login loop stops while paused; queued codes 2 and 3 can still fire.
        mHandler.removeMessages(1)
    }

    /**
     * Posts a default dynamic for a new user when the avatar URL is non-empty. If the province is
     * still unknown, the IP location lookup runs first and currentProvince is read again inside
     * its success callback. The server result is observed in addDynamicLiveData, which asks the
     * feed to refresh.
     */
    private fun initSendDefaultDynamic(userHead: String) {
        if (StringHelper.isNotEmpty(userHead)) {
            if (StringHelper.isNotEmpty(MyApplication.getInstance()!!.currentProvince)) {
                mViewModel.addDefaultDynamic(
                    MyApplication.getInstance()!!.currentProvince, userHead
                )
            } else {
                AppHelper.getIpAddress(object : AppHelper.OnGetMineLocationListener {
                    override fun onGetSuccess(mineCityResponse: ModelResponse.IpAddress) {
                        mViewModel.addDefaultDynamic(
                            MyApplication.getInstance()!!.currentProvince, userHead
                        )
                    }
                })
            }
        }
    }

    /**
     * Sets up the bottom bar and the ViewPager. When the content SDK has started, the drama widget
     * is created right away. Otherwise the SDK is initialised and the widget is assigned in its
     * callback, and the check below adds the drama page only if mIDPWidget is already set at that
     * point.
     */
    private fun initMainTab() {
        BottomNavigationViewHelper.initDefaultSetting(mBinding.mainBottomNv)
        if (DPSdk.isStartSuccess()) {
            mIDPWidget = draw
        } else {
            BaseCsjHelper.initDPSDK(MyApplication.getInstance()!!, object : BaseCsjHelper.OnInitDpSdkListener {
                override fun initResult(isSuccess: Boolean) {
                    mIDPWidget = draw
                }
            })
        }

        if (mIDPWidget != null) {
            list.add(mIDPWidget!!.fragment)
        }

        list.add(PiazzaHomeFragment())
        list.add(ChatHomeFragment())
        list.add(ProfileFragment())
        val mAdapter = ViewPagerFragmentAdapter(this@MainActivity, list)
        mBinding.viewPager.init(mAdapter, 2, false)
        // No listener is attached yet, so this only marks the item. The next line positions the
        // pager separately.
        mBinding.mainBottomNv.selectedItemId = R.id.mainTab3
        mBinding.viewPager.currentItem = 2
        // mainTab3 has no page. Tabs 2, 4 and 5 map to the last three pages; tab 1 to the drama
        // page, and without it tab 1 is not selectable.
        val first = list.size - 3
        // Worked numbers: with the drama page, the list has 4 pages and first is 1, so tab1→0,
        // tab2→1, tab4→2 and tab5→3. Without it, there are 3 pages and first is 0, so tab2→0,
        // tab4→1 and tab5→2, while tab1 returns false and the bar keeps its previous selection.
        mBinding.mainBottomNv.setOnItemSelectedListener { item -> //id指的是menu文件下maintab各个item的id
            when (item.itemId) {
                R.id.mainTab1 -> if (first == 1) mBinding.viewPager.setCurrentItem(0, false) else return@setOnItemSelectedListener false
                R.id.mainTab2 -> mBinding.viewPager.setCurrentItem(first, false)
                R.id.mainTab4 -> mBinding.viewPager.setCurrentItem(first + 1, false)
                R.id.mainTab5 -> mBinding.viewPager.setCurrentItem(first + 2, false)
                else -> {}
            }
            // Returning true for mainTab3 and any other id lets the bar show them as selected
            // without moving the pager.
            true
        }
        // Now that the listener is attached, this selection does move the pager, to the feed page. It is
        // the page the user actually lands on.
        mBinding.mainBottomNv.selectedItemId = R.id.mainTab2
        // The tap is ignored until user info has loaded. A trends value of "1" means posting is
        // blocked, so a warning toast is shown instead of opening the editor.
        mBinding.mainCreate.setOnClickListener { v: View ->
            val userInfo = appViewModel.userInfo.value ?: return@setOnClickListener
            if (StringHelper.isNotEmpty(userInfo.trends) && userInfo.trends == "1") {
                showWarnToast("动态发布权限已被限制")
                return@setOnClickListener
            }

            val mFragment = IssueDynamicFragment.newInstance("", "")
            mFragment.showNow(this@MainActivity.supportFragmentManager, "IssueDynamicFragment")
        }
    }

    /**
     * Registers each result observer only once. The hasObservers checks keep a repeated call from
     * adding duplicate observers, which would repeat the follow-up requests. The profile observer
     * calls myInit before it inspects the result, so the init, greet-list and update requests go
     * ahead even when the profile load fails.
     */
    override fun createObserver() {
        if (!mViewModel.myPersonalLiveData.hasObservers()) {
            mViewModel.myPersonalLiveData.observe(this) { taskResponse ->
                mViewModel.myInit()
                // Only a successful response that carries data is cached and leads on to the
                // notice request; any other result ends the notice chain here.
                val response: ApiResponse<ModelResponse.UserInfo> = taskResponse.getOrNull() ?: return@observe
                if (!response.isFailure) {
                    val data = response.data ?: return@observe
                    CacheHelper.user = data
                    mViewModel.noticeList()
                }
            }
        }

        if (!mViewModel.myInitLiveData.hasObservers()) {
            // accostList and apkUpdate run whatever the init result is. The user detail is cached
            // only on success.
            mViewModel.myInitLiveData.observe(this) { taskResponse ->
                mViewModel.accostList()
                mViewModel.apkUpdate()
                val response: ApiResponse<ModelResponse.UserInfoDetail> = taskResponse.getOrNull() ?: return@observe
                if (!response.isFailure) {
                    val data = response.data ?: return@observe
                    CacheHelper.userDetail = data
                }
            }
        }

        if (!mViewModel.getAdDataLiveData.hasObservers()) {
            mViewModel.getAdDataLiveData.observe(this) { taskResponse ->
                val response: ApiResponse<ModelResponse.AdDataInfo> = taskResponse.getOrNull() ?: return@observe
                if (!response.isFailure) {
                    val data = response.data ?: return@observe
                    CacheHelper.userAd = data
                }
            }
        }

        if (!mViewModel.noticeListLiveData.hasObservers()) {
            mViewModel.noticeListLiveData.observe(this) { taskResponse ->
                val response: ApiResponse<ModelResponse.NoticeList>? = taskResponse.getOrNull()
                // A missing or failed notice, or empty content, skips the hint dialogs and goes
                // straight to handler code 3.
                if (response == null || response.isFailure) {
                    mHandler.sendEmptyMessage(3)
                    return@observe
                } else {
                    val data = response.data ?: return@observe
                    val content = data.content
                    if (StringHelper.isNotEmpty(content)) {
                        initShowDialog(content)
                    } else {
                        mHandler.sendEmptyMessage(3)
                    }
                }
            }
        }

        if (!mViewModel.oneTouchChatInitLiveData.hasObservers()) {
            mViewModel.oneTouchChatInitLiveData.observe(this) { taskResponse ->
                val response: ApiResponse<ArrayList<ModelResponse.TodayAccostInfo>>? =
                    taskResponse.getOrNull()
                // On failure, code 2 starts at once. An empty list, or closing the accost dialog,
                // waits 3000 ms instead.
                if (response == null || response.isFailure) {
                    initGetShowHydrangea(0L)
                    return@observe
                } else {
                    val data = response.data ?: return@observe
                    if (data.size > 0) {
                        // The accost list is handed to the dialog as JSON.
                        val json = JsonHelper.beanToJson(data)
                        val mFragment = TodayAccostFragment.newInstance(json)
                        mFragment.showNow(this@MainActivity.supportFragmentManager, "TodayAccostFragment")
                        mFragment.setOnItemClickListener(object :
                            TodayAccostFragment.OnItemClickListener {
                            override fun setOnCloseClick() {
                                initGetShowHydrangea(3000L)
                            }
                        })
                    } else {
                        initGetShowHydrangea(3000L)
                    }
                }
            }
        }

        if (!mViewModel.accostListLiveData.hasObservers()) {
            mViewModel.accostListLiveData.observe(this) { taskResponse ->
                val response: ApiResponse<ModelResponse.AccostList> = taskResponse.getOrNull() ?: return@observe
                if (!response.isFailure) {
                    val data = response.data ?: return@observe
                    // Published to the app-wide view model rather than kept in this activity.
                    appViewModel.userAccostInfo.value = data
                }
            }
        }

        if (!mViewModel.addDynamicLiveData.hasObservers()) {
            // Every result, successful or not, posts REFRESH_DYNAMIC_LIST.
            mViewModel.addDynamicLiveData.observe(this) { api ->
                EventBusHelper.postOk("REFRESH_DYNAMIC_LIST")
            }
        }

        // These helpers register the update and points observers with the same register-once
        // guard.
        initGetAppUpdate()
        initDoVideoTaskLiveData()
        initGetWatchAdTypeLiveData()
    }

    /**
     * Chooses the notice dialog by sex. A female user sees GirlHintFragment and a male user sees
     * BoyHintFragment, each only while CacheHelper reports it as the first showing for that
     * userId. Clicking the dialog's item moves on to code 3. Every other case, including missing
     * user info or any other sex value, sends code 3 at once.
     */
    private fun initShowDialog(content: String) {
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null && StringHelper.isNotEmpty(content)) {
            if (("女" == userInfo.userSex) && CacheHelper.getIsFirstShowGirlHint(
                    userInfo.userId
                )
            ) {
                val girlHintFragment =
                    GirlHintFragment.newInstance("", content)
                girlHintFragment.show(supportFragmentManager, "GirlHintFragment")
                girlHintFragment.setOnItemClickListener(object : GirlHintFragment.OnItemClickListener {
                    override fun setOnItemClick() {
                        mHandler.sendEmptyMessage(3)
                    }
                })

            } else if (("男" == userInfo.userSex) && CacheHelper.getIsFirstShowBoyHint(
                    userInfo.userId
                )
            ) {
                val boyHintFragment =
                    BoyHintFragment.newInstance("", content)
                boyHintFragment.show(supportFragmentManager, "BoyHintFragment")
                boyHintFragment.setOnItemClickListener(object :
                    BoyHintFragment.OnItemClickListener {
                    override fun setOnItemClick() {
                        mHandler.sendEmptyMessage(3)
                    }
                })

            } else {
                mHandler.sendEmptyMessage(3)
            }
        } else {
            mHandler.sendEmptyMessage(3)
        }
    }

    /**
     * Shows the update dialog when the server code parses as an integer and is greater than the
     * installed version code, e.g. server "120" against an installed 118. A download link must
     * also exist for the device brand: xiaomi for Xiaomi, hw for both Honor and Huawei, oppo,
     * vivo, and defaultUrl for every other brand. A newer version without that link shows nothing.
     */
    private fun initGetAppUpdate() {
        if (!mViewModel.apkUpdateLiveData.hasObservers()) {
            mViewModel.apkUpdateLiveData.observe(this) { taskResponse ->
                val response: ApiResponse<ModelResponse.UpgradeInfo> = taskResponse.getOrNull() ?: return@observe
                if (!response.isFailure) {
                    val data = response.data ?: return@observe
                    if (StringHelper.isIntNumber(data.code)) {
                        val versionCode = data.code.toLong()

                        if (AppHelper.getAppVersionCode() < versionCode) {
                            if ((BrandUtil.isBrandXiaoMi() && StringHelper.isNotEmpty(data.xiaomi)) || (BrandUtil.isBrandHonor() && StringHelper.isNotEmpty(
                                    data.hw
                                )) || (BrandUtil.isBrandHuawei() && StringHelper.isNotEmpty(data.hw)) || (BrandUtil.isBrandOppo() && StringHelper.isNotEmpty(
                                    data.oppo
                                )) || (BrandUtil.isBrandVivo() && StringHelper.isNotEmpty(data.vivo)) || !BrandUtil.isBrandXiaoMi() && !BrandUtil.isBrandHonor() && !BrandUtil.isBrandHuawei() && !BrandUtil.isBrandOppo() && !BrandUtil.isBrandVivo() && StringHelper.isNotEmpty(
                                    data.defaultUrl
                                )
                            ) {
                                val json = JsonHelper.beanToJson(data)
                                val updateAppFragment = UpdateAppFragment.newInstance(json)
                                // Not cancelable, so back presses and outside taps do not close
                                // the dialog.
                                updateAppFragment.isCancelable = false
                                updateAppFragment.showNow(this@MainActivity.supportFragmentManager, "UpdateAppFragment")
                            }
                        }
                    }
                }
            }
        }
    }

    //处理事件
    override fun eventMessageOk(message: EventMessage) {
        // Event types are plain strings. A type that no branch matches falls through the when and
        // is ignored.
        @Suppress("NAME_SHADOWING") val type = message.type
        when (type) {
            "DOWNLOAD_APP_AD" -> {
                // Both values were saved by the UPDATE_CONVERSATION_POINT branch. AppUpdateService
                // receives them as the apkUrl and apkName extras.
                val apkUrl = CacheHelper.customBannerAdUrl

                val apkName = CacheHelper.customBannerAdTitle

                val intent = Intent(this, AppUpdateService::class.java)
                //传递下载apk的下载地址
                intent.putExtra("apkUrl", apkUrl)
                //指定下载apk的名称
                intent.putExtra("apkName", apkName)
                startService(intent)
            }

            "UPDATE_SAY_HELLO_WAY" -> {
                mViewModel.accostList()
            }

            "TO_CURRENT_VIEW" -> {
                // Waits 300 ms before switching tabs. intMsg 0 to 4 selects tabs 1 to 5, and any
                // other value does nothing. Index 2 selects mainTab3, which the listener accepts
                // without moving the pager.
                this.lifecycleScope.launch {
                    delay(300)
                    runOnUiThread {
                        when (message.intMsg) {
                            0 -> mBinding.mainBottomNv.selectedItemId = R.id.mainTab1
                            1 -> mBinding.mainBottomNv.selectedItemId = R.id.mainTab2
                            2 -> mBinding.mainBottomNv.selectedItemId = R.id.mainTab3
                            3 -> mBinding.mainBottomNv.selectedItemId = R.id.mainTab4
                            4 -> mBinding.mainBottomNv.selectedItemId = R.id.mainTab5
                        }
                    }
                }
            }

            "app_to_front_ad" -> {
                this.lifecycleScope.launch {
                    delay(100)
                    runOnUiThread {
                        // Restamps backToFront, the value handler code 2 compares against, before
                        // showing the splash ad dialog.
                        backToFront = System.currentTimeMillis()
                        val splashAdFragment = SplashAdFragment.newInstance()
                        if (splashAdFragment.isAdded || splashAdFragment.isVisible) {
                            splashAdFragment.dismissNow()
                        }
                        splashAdFragment.showNow(this@MainActivity.supportFragmentManager, "SplashAdFragment")
                    }
                }
            }

            "app_to_back" -> {
                // Going to the background cancels code 2 and records the time.
                mHandler.removeMessages(2)
                backToFront = System.currentTimeMillis()
            }

            "app_to_front" -> {
                // Re-initialises the mediation ad SDK when either the ad SDK or the content SDK
                // has not started.
                if (!TTAdSdk.isInitSuccess() || !DPSdk.isStartSuccess()) {
                    BaseCsjHelper.initMediationAdSdk(MyApplication.getInstance()!!)
                }
            }

            "EDIT_USER_SEX_INFO" -> {
                // Reloads the profile, which reruns the myPersonal observer chain, including the
                // init and notice requests.
                mViewModel.myPersonal()
            }

            "CHAT_UNREAD_MESSAGE_NUMBER" -> {
                val longMsg: Long = message.longMsg
                // The badge sits on the chat tab. The Long count is narrowed to Int, and the badge
                // is hidden when the count is zero or below.
                val badge = mBinding.mainBottomNv.getOrCreateBadge(R.id.mainTab4)
                badge.backgroundColor = Color.parseColor("#FF502D")
                badge.verticalOffset = AppHelper.dp2px(3)
                badge.number = longMsg.toInt()
                badge.isVisible = (longMsg > 0)
            }

            "UPDATE_CONVERSATION_POINT" -> {
                val bundle: Bundle = message.bundleMsg
                // Missing keys fall back to 0 and empty strings. The saved banner fields are read
                // later by the DOWNLOAD_APP_AD branch.
                val point = bundle.getInt("point", 0)
                val title = bundle.getString("title", "")
                val content = bundle.getString("content", "")
                val logo = bundle.getString("logo", "")
                val downloadUrl = bundle.getString("downloadUrl", "")
                CacheHelper.saveCustomBannerAdTitle(title)
                CacheHelper.saveCustomBannerAdContent(content)
                CacheHelper.saveCustomBannerAdLogo(logo)
                CacheHelper.saveCustomBannerAdUrl(downloadUrl)
                mViewModel.getConversationPoint(point)
            }

            "GET_POINT_VIDEO_TYPE" -> {
                initGetPointType()
            }

            "TIM_USER_SIG_EXPIRED" -> {
                showWarnToast("登录已过期，请重新登录")
                EventBusHelper.postOk("APP_LOGOUT")
            }

            "TIM_KICKED_OFFLINE" -> {
                showWarnToast("账号已在其他手机登录")
                EventBusHelper.postOk("APP_LOGOUT")
            }

            "APP_LOGOUT" -> {
                // Cache and chat logout run on every logout event; only the switch to
                // LoginActivity is guarded.
                CacheHelper.logout(this)
                TUILoginHelper.logout()
                if (!isToLoginActivity) {
                    isToLoginActivity = true
                    this.lifecycleScope.launch {
                        delay(200)
                        runOnUiThread {
                            startActivity(LoginActivity::class.java)
                            finish()
                        }
                    }
                }
            }

            "SWITCH_LOGIN_ACCOUNT" -> {
                // After 50 ms the screen finishes and a new MainActivity starts, so setup and the
                // request chain run again for the new account.
                this.lifecycleScope.launch {
                    delay(50)
                    runOnUiThread {
                        finish()
                        startActivity(MainActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Replaces any previous loading dialog, then requests the watch-ad type.
     * getWatchAdTypeLiveData then plays the ad, and the ad callbacks dismiss the dialog.
     */
    private fun initGetPointType() {
        mLoadingDialog?.dismissDialog()
        mLoadingDialog = null
        mLoadingDialog = LoadingDialog.getInstance()
        mLoadingDialog!!.showDialog(this@MainActivity, "加载中...")
        mPointViewModel.getWatchAdType()
    }

    private fun initDoVideoTaskLiveData() {
        if (!mPointViewModel.doVideoTaskLiveData.hasObservers()) {
            mPointViewModel.doVideoTaskLiveData.observe(this) { taskResponse ->
                val response = taskResponse.getOrNull()
                // A null result shows the network error string, while a failed response shows the
                // server message instead.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                } else {
                    val data = response.data ?: return@observe
                    val point = data.point
                    // The reward dialog appears only for a positive point, and dismissing it posts
                    // REFRESH_POINT.
                    if (point > 0) {
                        val mFragment =
                            PointDialogFragment.newInstance(point)
                        mFragment.showNow(this@MainActivity.supportFragmentManager, "TaskDialogFragment")
                        mFragment.setOnItemClickListener(object :
                            PointDialogFragment.OnItemClickListener {
                            override fun setOnDismissClick() {
                                EventBusHelper.postOk("REFRESH_POINT")
                            }
                        })
                    }
                }
            }
        }
    }

    private fun initGetWatchAdTypeLiveData() {
        if (!mPointViewModel.getWatchAdTypeLiveData.hasObservers()) {
            mPointViewModel.getWatchAdTypeLiveData.observe(this) { taskResponse ->
                val response = taskResponse.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                } else {
                    val data = response.data ?: return@observe
                    // A non-integer type falls back to 0, e.g. "2" gives 2 and "abc" gives 0.
                    val watchType = if (StringHelper.isIntNumber(data)) data.toInt() else 0
                    VideoAdHelper.showVideoAd(this, watchType, object : VideoAdHelper.OnVideoAdListener {
                            override fun setOnAdError() {
                                mLoadingDialog?.dismissDialog()
                                mLoadingDialog = null
                                showWarnToast("观看失败，请重试1")
                            }

                            override fun setOnAdClose(isSuccess: Boolean, price: Double, adType: Int) {
                                mLoadingDialog?.dismissDialog()
                                mLoadingDialog = null
                                if (isSuccess) {
                                    // Only a successful close reports the task, passing the same
                                    // watchType and the price from the ad. The result lands in
                                    // doVideoTaskLiveData.
                                    mPointViewModel.doVideoTask(watchType, price)
                                } else {
                                    showWarnToast("观看失败，请重试2")
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * 处理返回键的回调
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // 如果有通过supportFragmentManager 加载的fragment
        if (supportFragmentManager.backStackEntryCount > 0) {
            // 移出最上边的fragment 查看下一个
            supportFragmentManager.popBackStack()
        } else {
            // 否则，走activity的处理流程
            processBackPressed()
        }
    }

    /**
     * Exiting needs two presses within 2000 ms. With backPressTime at 10000, a press at 11500 (a
     * gap of 1500) exits, while a press at 12500 (a gap of 2500) shows the toast again and becomes
     * the new reference.
     */
    private fun processBackPressed() {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - backPressTime) > 2000) {
            val msg = String.format(
                AppHelper.getString(R.string.press_again_to_exit),
                AppHelper.getAppName()
            )
            ToastHelper.showSuccessToast(msg)
            backPressTime = currentTime
        } else {
            // 退出应用
            ActivityCollector.appExit()
        }
    }

    /**
     * Each read builds a new drama feed widget through the content SDK factory, wiring in drama
     * and ad listeners from mViewModel. initMainTab reads it either directly or from the SDK init
     * callback.
     */
    private val draw: IDPWidget
        get() {
            /**
             * 短剧详情页配置
             */
            val dramaDetailConfig = DPDramaDetailConfig.obtain("common")
                .setEnterDelegate { _, _, _ -> }
                .freeSet(5)
                .lockSet(1)
                .listener(mViewModel.idpDramaListener)
                .adListener(mViewModel.idpAdListener)
            // The status bar height is converted from px to dp and used as the title's top margin,
            // so the title sits below the status bar.
            val heightDp = StatusBarHelper.px2dp(
                this,
                StatusBarHelper.getStatusBarHeight(this)
            )
            return DPSdk.factory().createDraw(
                DPWidgetDrawParams.obtain()
                    .adOffset(10)
                    .drawContentType(5)
                    .drawChannelType(7)
                    .hideChannelName(false)
                    .titleTopMargin(heightDp)
                    .hideDramaInfo(false)
                    .hideDramaEnter(false)
                    .hideClose(true) {}
                    .enableRefresh(true)
                    .showGuide(false)
                    .dramaFree(2)
                    .topDramaId(-1L)
                    .dramaDetailConfig(dramaDetailConfig)
                    .listener(mViewModel.idpDrawListener)
                    .adListener(mViewModel.drawAdListener)
            )
        }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(1)
        // removeCallbacksAndMessages(null) drops every pending code, so no handler work runs
        // against the cleared binding.
        mHandler.removeCallbacksAndMessages(null)
        // From here on, reading mBinding throws.
        _binding = null
    }
}
