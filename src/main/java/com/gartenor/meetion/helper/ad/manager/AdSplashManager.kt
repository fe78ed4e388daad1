/*
 * Holds one splash ad per manager. Each load destroys the previous GMSplashAd, creates a new one
 * with the stored splash listener and loads it with a fallback request built from CsjAdCommon's
 * APPID and SPLASH_DEFAULT_AD. The debug flag only controls the load log line.
 */
package com.gartenor.meetion.helper.ad.manager

import android.app.Activity
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.gartenor.meetion.helper.ad.csj.CsjAdCommon
import com.selsavel.tools.utils.LoggerHelper

/**
 * GroMore 开屏广告加载管理，兜底走穿山甲开屏代码位
 */
class AdSplashManager(
    private val activity: Activity,
    private val debug: Boolean,
    private val loadCallback: GMSplashAdLoadCallback,
    private val splashAdListener: GMSplashAdListener
) {
    var splashAd: GMSplashAd? = null
        private set

    fun loadSplashAd(adUnitId: String) {
        if (debug) LoggerHelper.getLogger("ad").d("开屏广告加载:$adUnitId")
        splashAd?.destroy()
        splashAd = GMSplashAd(activity, adUnitId).apply {
            setAdSplashListener(splashAdListener)
            loadAd(PangleNetworkRequestInfo(CsjAdCommon.APPID, CsjAdCommon.SPLASH_DEFAULT_AD), loadCallback)
        }
    }
}
