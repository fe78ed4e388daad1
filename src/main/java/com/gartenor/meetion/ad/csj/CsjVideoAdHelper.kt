/*
 * Loads a rewarded video through TTAdSdk and shows it once the SDK reports it cached. Two
 * overloads share one path: the OnVideoAdListener overload wraps its listener in an
 * OnAdnVideoAdListener adapter that drops adnType and forwards the rest. For each load, a captured
 * isSuccess flag follows onRewardArrived, and onAdClose reports it with the parsed ecpm. Load
 * failures, a null cached ad and video errors go to setOnAdError.
 */
package com.gartenor.meetion.ad.csj

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper

/**
 * 穿山甲激励视频：加载完成即展示，关闭时回调是否拿到奖励和本次 ecpm
 */
object CsjVideoAdHelper {

    interface OnVideoAdListener {
        fun setOnAdError()

        fun setOnAdClose(isSuccess: Boolean, price: Double)
    }

    interface OnAdnVideoAdListener {
        fun setOnAdError()

        fun setOnAdClose(isSuccess: Boolean, price: Double, adnType: String)
    }

    fun loadRewardAd(activity: Activity, adId: String, listener: OnVideoAdListener) {
        // The anonymous object is an OnAdnVideoAdListener, so this call resolves to the other
        // overload and does not recurse.
        loadRewardAd(activity, adId, object : OnAdnVideoAdListener {
            override fun setOnAdError() = listener.setOnAdError()

            override fun setOnAdClose(isSuccess: Boolean, price: Double, adnType: String) =
                listener.setOnAdClose(isSuccess, price)
        })
    }

    fun loadRewardAd(activity: Activity, adId: String, listener: OnAdnVideoAdListener) {
        val adSlot = AdSlot.Builder().setCodeId(adId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LoggerHelper.getLogger("ad").d("激励视频加载失败:code:$code,msg:$message")
                listener.setOnAdError()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {}

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                if (ad == null) return listener.setOnAdError()
                // Starts false and is owned by this load alone, so closing before any reward
                // callback reports no reward.
                var isSuccess = false
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onVideoComplete() {}
                    override fun onSkippedVideo() {}
                    override fun onVideoError() = listener.setOnAdError()

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        // Copies the SDK's verdict as it stands, so a later callback with false
                        // turns a true flag back to false.
                        isSuccess = isRewardValid
                    }

                    override fun onAdClose() {
                        val ecpm = ad.mediationManager?.showEcpm?.ecpm?.toDoubleOrNull() ?: 0.0
                        // adnType is always the empty string from this path. The ecpm parsing
                        // matches the other helpers: for example, "2000" gives 20.0 before
                        // formatNumber with 4.
                        listener.setOnAdClose(isSuccess, StringHelper.formatNumber(ecpm / 100, 4), "")
                    }
                })
                // Shows on the same activity that was used to create the loader.
                ad.showRewardVideoAd(activity)
            }
        })
    }
}
