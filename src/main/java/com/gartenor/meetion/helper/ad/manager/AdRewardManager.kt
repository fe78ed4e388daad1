/*
 * Holds one rewarded video ad per manager. Each load logs the unit and user ids, destroys the
 * previous GMRewardAd and loads a new one that reports through the shared callback.
 */
package com.gartenor.meetion.helper.ad.manager

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.selsavel.tools.utils.LoggerHelper

/**
 * GroMore 激励视频加载管理：每次加载换一个新的广告对象
 */
class AdRewardManager(private val activity: Activity, private val callback: GMRewardedAdLoadCallback) {
    var gmRewardAd: GMRewardAd? = null
        private set

    fun loadAdWithCallback(adUnitId: String, userId: String?) {
        LoggerHelper.getLogger("ad").d("激励视频加载:$adUnitId,userId:$userId")
        gmRewardAd?.destroy()
        gmRewardAd = GMRewardAd(activity, adUnitId).apply { loadAd(callback) }
    }
}
