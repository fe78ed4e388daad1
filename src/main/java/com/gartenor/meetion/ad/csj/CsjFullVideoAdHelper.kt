/*
 * Loads a full-screen video through TTAdSdk and shows it as soon as the SDK reports it cached.
 * Each call creates its own isSuccess flag, captured by the interaction listener; only
 * onVideoComplete sets it, so a skipped video leaves it false. The caller gets setOnAdError on a
 * load failure or a null cached ad, and setOnAdClose with the flag and the parsed ecpm when the ad
 * closes.
 */
package com.gartenor.meetion.ad.csj

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper

/**
 * 穿山甲插屏(全屏)视频：加载完成即展示，关闭时回调是否看完和本次 ecpm
 */
object CsjFullVideoAdHelper {

    interface OnFullVideoAdListener {
        fun setOnAdError()

        fun setOnAdClose(isSuccess: Boolean, price: Double)
    }

    fun showFullVideoAd(activity: Activity, adId: String, listener: OnFullVideoAdListener) {
        val adSlot = AdSlot.Builder().setCodeId(adId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LoggerHelper.getLogger("ad").d("插屏视频加载失败:code:$code,msg:$message")
                listener.setOnAdError()
            }

            // Showing waits for the cached callback, so the plain load callback does nothing.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                if (ad == null) return listener.setOnAdError()
                // Local to this load, so separate calls never share completion state.
                var isSuccess = false
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onSkippedVideo() {}

                    override fun onVideoComplete() {
                        isSuccess = true
                    }

                    override fun onAdClose() {
                        // A missing or unparsable ecpm gives 0.0. Example: "500" becomes 5.0 after
                        // the division by 100, before formatNumber with 4.
                        val ecpm = ad.mediationManager?.showEcpm?.ecpm?.toDoubleOrNull() ?: 0.0
                        listener.setOnAdClose(isSuccess, StringHelper.formatNumber(ecpm / 100, 4))
                    }
                })
                ad.showFullScreenVideoAd(activity)
            }
        })
    }
}
