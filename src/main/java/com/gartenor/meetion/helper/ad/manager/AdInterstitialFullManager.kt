/*
 * Holds one interstitial ad per manager and destroys the old one on each load. It also remembers
 * the last unit id so printSHowAdInfo can log it together with the ad's ready state.
 */
package com.gartenor.meetion.helper.ad.manager

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.selsavel.tools.utils.LoggerHelper

/**
 * GroMore 插全屏广告加载管理：每次加载换一个新的广告对象
 */
class AdInterstitialFullManager(private val activity: Activity, private val callback: GMInterstitialFullAdLoadCallback) {
    var gmInterstitialFullAd: GMInterstitialFullAd? = null
        private set
    private var adUnitId = ""

    fun loadAdWithCallback(adUnitId: String) {
        this.adUnitId = adUnitId
        gmInterstitialFullAd?.destroy()
        gmInterstitialFullAd = GMInterstitialFullAd(activity, adUnitId).apply { loadAd(callback) }
    }

    fun printSHowAdInfo() {
        // Before any load, this logs an empty unit id and a null ready state.
        LoggerHelper.getLogger("ad").d("插全屏广告:$adUnitId,ready:${gmInterstitialFullAd?.isReady}")
    }
}
