/*
 * Loads and shows a splash ad in a given container and turns CsjSplashHelper's callbacks into
 * OnSplashAdListener calls. loadAndShowAd checks that TTAdSdk and DPSdk have both started. When
 * they have not, it runs BaseCsjHelper.initCsjSDK first, then hands off to initShowCsjAd.
 */
package com.gartenor.meetion.ad.show

import android.app.Activity
import android.widget.FrameLayout

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.selsavel.tools.utils.LoggerHelper
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.ad.csj.BaseCsjHelper
import com.gartenor.meetion.ad.csj.CsjSplashHelper

/**
 * 穿山甲
 */
object SplashAdHelper {

    /**
     * These are the callbacks the caller sees. Errors from the SDK init and errors from the splash
     * load both arrive at onAdShowError, so a caller cannot tell them apart.
     */
    interface OnSplashAdListener {

        fun onAdShowError() // 广告显示失败了

        fun onSplashShow()

        /**
         * type is 1 for every close passed on by initShowCsjAd, and ecpm is forwarded unchanged
         * from CsjSplashHelper.
         */
        fun onAdClose(type: Int, ecpm: Double) // 广告关闭--
    }

    /**
     * 加载广告
     */
    fun loadAndShowAd(activity: Activity, container: FrameLayout, listener: OnSplashAdListener) {

        if (TTAdSdk.isInitSuccess() && DPSdk.isStartSuccess()) {
            initShowCsjAd(activity, container, listener)
        } else {
            BaseCsjHelper.initCsjSDK(object : BaseCsjHelper.OnInitCsjSDKListener {
                override fun onInitSuccess() {
                    initShowCsjAd(activity, container, listener)
                }

                // An init failure is reported to the listener through onAdShowError.
                override fun onInitError(code: Int, msg: String) {
                    listener.onAdShowError()
                }
            })
        }

    }

    private fun initShowCsjAd(activity: Activity, container: FrameLayout, listener: OnSplashAdListener) {
        // This only logs the configured splash id; the id itself is not passed to
        // CsjSplashHelper.loadSplashAd here.
        LoggerHelper.getLogger("ad").d("穿山甲开屏:${BaseAdManager.csjSplashId}")

        // 显示穿山甲广告
        CsjSplashHelper.loadSplashAd(activity, container, object :
            CsjSplashHelper.OnSplashAdListener {
            override fun onSplashAdClose(ecpm :Double) {
                listener.onAdClose(1, ecpm)
            }

            override fun onSplashShow() {
                listener.onSplashShow()
            }

            override fun onSplashAdError() {
                listener.onAdShowError()
            }
        })
    }
}
