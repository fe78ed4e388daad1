/*
 * Holds one native feed ad loader at a time: each load destroys the previous GMUnifiedNativeAd and
 * asks the new one for count ads, which are reported through the shared callback.
 */
package com.gartenor.meetion.helper.ad.manager

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd

/**
 * GroMore 信息流广告加载管理
 */
class AdFeedManager(private val activity: Activity, private val callback: GMNativeAdLoadCallback) {
    var gMUnifiedNativeAd: GMUnifiedNativeAd? = null
        private set

    fun loadAdWithCallback(adUnitId: String, count: Int) {
        gMUnifiedNativeAd?.destroy()
        gMUnifiedNativeAd = GMUnifiedNativeAd(activity, adUnitId).apply { loadAd(count, callback) }
    }
}
