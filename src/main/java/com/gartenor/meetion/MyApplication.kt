/*
 * Sets up the app process. When the object is constructed it registers global pull-to-refresh
 * defaults, and onCreate then runs three steps in a fixed order: it publishes the static instance,
 * builds an app-wide ViewModelStore holding two shared view models, and finally runs the
 * third-party SDK setup. The SDK setup is skipped when CacheHelper reports a first open. The last
 * SDK step registers a foreground/background listener, which tracks isFront, posts EventBus events
 * and reports each switch to the IM offline-push manager. When the IM user is not logged in on
 * returning to the foreground, the listener logs in first with the cached user info.
 */
package com.gartenor.meetion

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.selsavel.tools.utils.AppFrontBackHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.mmkv.XKeyValue
import com.selsavel.tools.utils.toast.ToastHelper
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.callback.EmptyCallback
import com.gartenor.meetion.callback.ErrorCallback
import com.gartenor.meetion.callback.LoadingCallback
import com.gartenor.meetion.callback.LogoutCallback
import com.gartenor.meetion.callback.NetErrorCallback
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.ui.model.base.AppViewModel
import com.gartenor.meetion.ui.model.base.EventViewModel
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.mob.MobSDK
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.taobao.sophix.SophixManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.umeng.commonsdk.UMConfigure

class MyApplication : Application(), ViewModelStoreOwner{

    companion object{
        /**
         * Set in onCreate. Reading it any earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication

        /** The same as instance, in the call form some callers use. */
        @JvmName("requireInstance")
        fun getInstance(): MyApplication = instance

        /**
         * Both shared view models are assigned in initDefaultSdk from the app-scoped store. Every
         * reader therefore gets the same instances for the life of the process.
         */
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var appViewModelInstance: AppViewModel
    }

    /**
     * Created in initDefaultSdk. It must exist before viewModelStore is read, which happens as
     * soon as a ViewModelProvider uses this owner.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null

    var currentLat = 0.0
    var currentLon = 0.0
    var isOpenAd = true

    //前后台处理
    var isFront = true
    var currentProvince = ""
    var currentCity = ""

    var tuiAppId = 1400783669

    /**
     * Runs at construction, before onCreate, so the SmartRefreshLayout defaults are in place
     * before any screen inflates a refresh layout.
     */
    init {
        //启用全局的SmartRefreshLayout有关的初始化
        SmartRefreshLayout.setDefaultRefreshInitializer{_, layout ->
            layout.setDragRate(0.6f)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
            layout.setEnableOverScrollBounce(true)//是否启用越界回弹
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator{context, layout ->
            layout.setHeaderTriggerRate(0.6f)//设置Header的触发位置，0~1，0.5表示0.5*Header
            layout.setEnableHeaderTranslationContent(true)//是否拖动Header的时候才滚动显示内容
            ClassicsHeader(context)//设置全局的Header构建器
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator{context, layout ->
            layout.setFooterTriggerRate(0.6f)//设置Footer触发位置
            // Keeps the footer following the content once no more data remains, instead of leaving
            // a blank trigger area.
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setEnableFooterTranslationContent(true)
            ClassicsFooter(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must run before initOtherSdk, because the foreground callback registered there reads the
        // app view model and uses the store created here.
        initDefaultSdk()
        initOtherSdk()
    }

    fun initOtherSdk() {
        // On a first open every later step is skipped, including the foreground/background
        // listener. In that case isFront stays true and no app_to_front or app_to_back events are
        // posted.
        if(CacheHelper.isFirstOpen) {
            return
        }
        //初始化广告SDK
        BaseAdManager.initSdk()

        OkGo.getInstance().init(this)
        ToastHelper.getInstance(this)

        // With showLogger false and the flavor "vivo", the adapter's isLoggable returns false for
        // every priority, so Logger output is suppressed.
        initLogger(false,"vivo")

        //初始化LoadSir
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(NetErrorCallback())
            .addCallback(LogoutCallback())
            .commit()

        //ShareSDK设置场景使用授权
        MobSDK.submitPolicyGrantResult(true)
        // preInit is called ahead of init with the same key and channel, then log output is turned
        // off.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","vivo")
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","vivo",
            UMConfigure.DEVICE_TYPE_PHONE,"")
        UMConfigure.setLogEnabled(false)
        //设置Sophix的渠道标签
        val tags = ArrayList<String>()
        tags.add("vivo")
        // Tags the hotfix manager with the same channel string passed to the analytics SDKs.
        SophixManager.getInstance().setTags(tags)

        val config = InitConfig("YOUR_APPLOG_APP_ID", "vivo")
        config.setUriConfig(0)
        config.setImeiEnable(false)
        config.setAutoTrackEnabled(true)
        config.setLogEnable(false)
        config.setEnablePlay(true)
        AppLog.setEncryptAndCompress(false)
        AppLog.init(this, config)

        initFrontBack()
    }

    private fun initLogger(isShowLogger: Boolean,flavor:String) {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true) // (可选)是否显示线程信息。默认为true
            .methodCount(2) // (可选)要显示的方法行数。默认为2
            .tag("LOGGER") // (可选)每个日志的全局标记。默认PRETTY_LOGGER
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // Logging is allowed when the flag is true or the flavor is one of three names.
                // For example, flavor "google" logs even with the flag false.
                return isShowLogger || flavor == "aaChannel" || flavor == "google" || flavor == "other"
            }
        })
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    private fun getAppViewModelProvider(): ViewModelProvider {
        // A new provider is built on each call. Both wrap this owner's single store, so a view
        // model class requested twice resolves to the same instance.
        return ViewModelProvider(this,getAppFactory())
    }

    private fun getAppFactory(): ViewModelProvider.Factory{
        if(mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        // Not null here, because the branch above assigns the factory on first use.
        return mFactory!!
    }

    private fun initDefaultSdk() {
        XKeyValue.init(this)

        mAppViewModelStore = ViewModelStore()
        // The store is created just above, so these lookups find nothing cached and construct the
        // view models through the Android factory.
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]
        eventViewModelInstance = getAppViewModelProvider()[EventViewModel::class.java]
    }

    private fun initFrontBack() {
        AppFrontBackHelper().register(this, object : AppFrontBackHelper.OnAppStatusListener{
            override fun onFront() {
                //前台回调
                //初始化sdk
                BaseAdManager.initSdk()
                // 5*60*1000 is 300,000 ms, which is five minutes. For example, returning 400,000
                // ms after backTime posts app_to_front_ad, while returning after 200,000 ms posts
                // only app_to_front.
                if(System.currentTimeMillis() - CacheHelper.backTime >= 5*60*1000) {
                    EventBusHelper.postOk("app_to_front_ad")
                }

                EventBusHelper.postOk("app_to_front")
                isFront = true
                // When IM is already logged in, the foreground state is reported at once.
                // Otherwise it is reported only after a login with the cached userId and signature
                // succeeds. A login error, or missing user info, skips the report.
                if(TUILogin.isUserLogined()) {
                    initDoForeground()
                }else {
                    //如果未登录，那么先执行登录操作
                    val userInfo = getAppViewModel().userInfo.value
                    if(userInfo != null && StringHelper.isNotEmpty(userInfo.userId) && StringHelper.isNotEmpty(userInfo.txCloudUserSig)) {
                        TUILoginHelper.onLogin(userInfo.userId,userInfo.txCloudUserSig,object :
                            LoginListener {
                            override fun onLoginSuccess() {
                                initDoForeground()
                            }

                            override fun onLoginError() {

                            }

                        })
                    }

                }
            }

            override fun onBack() {
                //后台回调
                isFront = false
                // Records the time that the five-minute check in onFront compares against.
                CacheHelper.setBackTime()
                EventBusHelper.postOk("app_to_back")
                // The unread total is only requested while logged in to IM. A null count or a
                // query error reports 0 instead.
                if(TUILogin.isUserLogined()) {
                    V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object :
                        V2TIMValueCallback<Long> {
                        override fun onSuccess(totalCount: Long?) {
                            if(totalCount == null) {
                                initDoBackground(0L)
                            }else {
                                initDoBackground(totalCount)
                            }
                        }

                        override fun onError(code: Int, desc: String) {
                            initDoBackground(0L)
                        }

                    })
                }
            }

        })
    }

    fun initDoForeground() {
        V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String) {

            }

        })
    }

    fun initDoBackground(total:Long) {
        // The count is converted with toInt, which keeps the low 32 bits, so only totals within
        // Int range pass through unchanged.
        V2TIMManager.getOfflinePushManager().doBackground(total.toInt(),object : V2TIMCallback{
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String) {

            }

        })
    }

}
