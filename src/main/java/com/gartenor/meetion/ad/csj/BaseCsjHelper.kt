/*
 * Starts the TTAdSdk ad SDK and then the DPSdk content SDK, each with fixed privacy switches. Both
 * entry points, initCsjSDK and initMediationAdSdk, build one TTAdConfig and call TTAdSdk.init
 * before TTAdSdk.start. Only when start succeeds do they chain to an initDPSDK overload.
 * initCsjSDK reports results through OnInitCsjSDKListener, and initMediationAdSdk posts EventBus
 * string events instead. The three initDPSDK overloads share the same setup and differ only in how
 * the DPSdk start result is delivered.
 */
package com.gartenor.meetion.ad.csj

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPPrivacyController
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import kotlin.random.Random

object BaseCsjHelper {
    /**
     * The listener hears only at the end of the chain: onInitSuccess fires after both TTAdSdk and
     * DPSdk have started. A TTAdSdk failure passes its own code, and a DPSdk failure passes code
     * 1.
     */
    fun initCsjSDK(listener:OnInitCsjSDKListener) {
        //SDK初始化
        TTAdSdk.init(
            MyApplication.instance,
            buildConfig()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LoggerHelper.getLogger("ad").d("穿山甲初始化成功")
                initDPSDK(MyApplication.instance,listener)
            }
            override fun fail(code: Int, msg: String?) {
                // A null msg becomes the text "null" through toString.
                listener.onInitError(code,msg.toString())
                LoggerHelper.getLogger("ad").d("穿山甲初始化失败:code:$code,msg:$msg")
            }
        })

    }
    /**
     * Runs the same chain as initCsjSDK, but it takes any Context and reports through EventBus
     * events instead of a listener.
     */
    fun initMediationAdSdk(context: Context) {
        //SDK初始化
        TTAdSdk.init(
            context,
            buildConfig()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LoggerHelper.getLogger("ad").d("穿山甲初始化成功")
                // This is posted before DPSdk starts, so subscribers see success even if DPSdk
                // later fails, because that outcome is only logged.
                EventBusHelper.postOk("CSJ_INIT_SUCCESS")
                initDPSDK(context)
            }

            override fun fail(code: Int, msg: String?) {
                EventBusHelper.postOk("CSJ_INIT_ERROR")
                LoggerHelper.getLogger("ad").d("穿山甲初始化失败:code:$code,msg:$msg")
            }
        })

    }

    fun initDPSDK(
        context: Context,
        listener:OnInitCsjSDKListener
    ) {
        // 2. 初始化
        val builder = getDPBuild()
        // All three overloads init with the same settings file and privacy config and then start.
        DPSdk.init(context, "SDK_Setting_5380126.json", builder.build())

        // 3. 启动
        DPSdk.start { isSuccess, msg ->
            LoggerHelper.getLogger("ad").d("start result=$isSuccess, msg=$msg")
            if(isSuccess){
                listener.onInitSuccess()
            }else{
                listener.onInitError(1,msg!!)
            }
        }
    }

    fun initDPSDK(
        context: Context,
    ) {
        // 2. 初始化
        val builder = getDPBuild()
        DPSdk.init(context, "SDK_Setting_5380126.json", builder.build())

        // 3. 启动
        DPSdk.start { isSuccess, msg ->
            LoggerHelper.getLogger("ad").d("start result=$isSuccess, msg=$msg")
        }
    }

    fun initDPSDK(
        context: Context,
        listener:OnInitDpSdkListener
    ) {
        // 2. 初始化
        val builder = getDPBuild()

        DPSdk.init(context, "SDK_Setting_5380126.json", builder.build())

        // 3. 启动
        DPSdk.start { isSuccess, msg ->
            LoggerHelper.getLogger("ad").d("start result=$isSuccess, msg=$msg")
            // Only the flag is passed on, and msg reaches only the log.
            listener.initResult(isSuccess)
        }
    }

    private fun getDPBuild(): DPSdkConfig.Builder {
        val builder = DPSdkConfig.Builder()
        // OAID is the only switch allowed; every other one returns !true, which is false.
        builder.privacyController(object : IDPPrivacyController() {
            override fun isCanUsePhoneState(): Boolean {
                return !true
            }

            override fun isCanUseAndroidId(): Boolean {
                return !true
            }

            override fun isCanUseMac(): Boolean {
                return !true
            }

            override fun isCanUseOAID(): Boolean {
                return true
            }

            override fun isCanUseICCID(): Boolean {
                return !true
            }

            override fun isCanUseGAID(): Boolean {
                return !true
            }
        }).debug(false)
        return builder
    }


    /**
     * This reads BaseAdManager.csjAppId and the app name when called, so the id must be set before
     * either init entry point runs.
     */
    private fun buildConfig(): TTAdConfig {
        val builder = TTAdConfig
            .Builder()
            .appId(BaseAdManager.csjAppId) //必传，应用id在开发者平台查看
            .appName(
                AppHelper.getAppName(),
            ) //必传，请填写您的应用名称
            .useMediation(true) //是否与mediation一起使用,也可以在下一步调setcustomcontroller方法
            .debug(false)
            .allowShowNotify(true) //是否允许sdk展示通知栏提示,强烈建议设置该参数值为"true"
            .customController(getTTCustomController())
        return builder.build()
    }


    /**
     * 自定义需要替换的参数
     */
    private fun getTTCustomController(): TTCustomController {
        // Allows external write and location access, and turns off Wi-Fi state, Android ID and
        // phone state.
        return object : TTCustomController() {
            override fun isCanUseWifiState(): Boolean {
                return false
            }

            override fun isCanUseWriteExternal(): Boolean {
                return true
            }

            override fun isCanUseAndroidId(): Boolean {
                return false
            }

            override fun isCanUseLocation(): Boolean {
                return true
            }

            /**
             * Read each time the SDK asks, so it returns whatever CacheHelper holds at that
             * moment.
             */
            override fun getDevOaid(): String {
                return CacheHelper.OAID
            }

            override fun isCanUsePhoneState(): Boolean {
                return false
            }

            override fun getDevImei(): String {
                return "IMEI"
            }

            /**
             * Personalized ads are not limited, and programmatic recommendation is on.
             */
            override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
                return object : MediationPrivacyConfig() {
                    override fun isLimitPersonalAds(): Boolean {
                        return false
                    }

                    override fun isProgrammaticRecommend(): Boolean {
                        return true
                    }
                }
            }

        }
    }

    /**
     * Rebuilt on every read: fifteen passes of nextInt(0, 10) each append one digit from 0 to 9,
     * so two reads almost always differ and the string may start with 0.
     */
    val randomIMEI: String
        get() {
            // 15 位随机数字
            var imei = StringBuilder()
            for (i in 0..14) {
                imei.append(Random.nextInt(0, 10))
            }
            return imei.toString()
        }

    /**
     * Used by initCsjSDK, where onInitError receives the TTAdSdk code, or 1 when DPSdk fails.
     */
    interface OnInitCsjSDKListener {
        fun onInitSuccess()
        fun onInitError(code:Int,msg:String)
    }

    /**
     * Used by the third initDPSDK overload, which reports only the start flag.
     */
    interface OnInitDpSdkListener {
        fun initResult(isSuccess:Boolean)
    }

}
