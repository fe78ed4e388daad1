/*
 * Loads a rewarded video ad, shows it, and tells the caller whether the reward was earned.
 * loadRewardAd creates an AdRewardManager, chooses the slot id from the app's ad config with a
 * constant fallback, and loads it together with the current user id. The cached callback then
 * calls initShowRewardAd, which attaches the playback listener and shows the ad. The success flag
 * reported on close comes from reward verification during playback.
 */
package com.gartenor.meetion.helper.ad.csj

import android.app.Activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.ad.manager.AdRewardManager
import com.orhanobut.logger.Logger

object CsjRewardVideoAdHelper {
    /**
     * This singleton field is replaced on each load; onRewardVideoCached reads it at callback
     * time, so it must be set before loading starts.
     */
    private var manager: AdRewardManager? = null

    fun loadRewardAd(
        activity: Activity, listener: OnRewardVideoAdListener
    ) {
        manager = AdRewardManager(activity, object : GMRewardedAdLoadCallback {

            override fun onRewardVideoLoadFail(adError: AdError) {
                Logger.json(JsonHelper.beanToJson(adError))
                listener.setOnAdError()
            }

            override fun onRewardVideoAdLoad() {
                LoggerHelper.d("onRewardVideoAdLoad")
            }

            override fun onRewardVideoCached() {
                LoggerHelper.d("onRewardVideoCached")
                initShowRewardAd(activity, manager!!, listener)

            }
        })
        val adDataInfo: ModelResponse.AdDataInfo? = appViewModel.adInfo.value
        var adId: String
        // The fallback order is csjVideoId1, then csjVideoId2, then VIDEO_ID; for example, a
        // videoAd with both ids empty gives VIDEO_ID.
        if (adDataInfo?.videoAd != null) {
            adId = if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.csjVideoId1)) {
                adDataInfo.videoAd!!.csjVideoId1
            } else if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.csjVideoId2)) {
                adDataInfo.videoAd!!.csjVideoId2
            } else {
                CsjAdCommon.VIDEO_ID
            }
        } else {
            adId = CsjAdCommon.VIDEO_ID
        }
        LoggerHelper.getLogger("ad").d("激励视频ADID:$adId")
        // The current user id is passed to the manager along with the slot id.
        manager!!.loadAdWithCallback(adId, appViewModel.userId.value) // 设置id即可开始加载广告，id在平台申请
    }

    private fun initShowRewardAd(
        activity: Activity, manager: AdRewardManager, listener: OnRewardVideoAdListener
    ) {
        val vfRewardAd = manager.gmRewardAd
        // A missing or unready ad is reported as an error, so the caller still gets an outcome on
        // this path.
        if (vfRewardAd == null || !vfRewardAd.isReady) {
            listener.setOnAdError()
            LoggerHelper.d("当前广告不满足show的条件")
            return
        }

        vfRewardAd.setRewardAdListener(object : GMRewardedAdListener {
            // This per-show flag stays false until onRewardVerify runs, so a close before
            // verification reports false.
            var isWatchSuccess: Boolean = false
            override fun onRewardedAdShow() {
                LoggerHelper.d("onRewardedAdShow")
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                LoggerHelper.d("onRewardedAdShowFail:" + adError.message)
                listener.setOnAdError()

            }

            override fun onRewardClick() {
                LoggerHelper.d("onRewardClick")
            }

            override fun onRewardedAdClosed() {
                LoggerHelper.d("onRewardedAdClosed")
                listener.setOnAdClose(isWatchSuccess)
            }

            override fun onVideoError() {
                LoggerHelper.d("onVideoError")
                listener.setOnAdError()

            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                LoggerHelper.d("onRewardVerify:" + rewardItem.rewardName + "," + rewardItem.rewardVerify())
                // The flag is overwritten with the verification result, so a failed verification
                // also reports false on close.
                isWatchSuccess = rewardItem.rewardVerify()
            }

            // Skipping leaves isWatchSuccess unchanged and makes no listener call.
            override fun onSkippedVideo() {

            }

            override fun onVideoComplete() {
            }
        })
        vfRewardAd.showRewardAd(activity)
    }

    /**
     * This is a separate type from the interstitial helper's interface, so callers implement the
     * one matching the helper they call.
     */
    interface OnRewardVideoAdListener {
        fun setOnAdClose(isSuccess: Boolean)
        fun setOnAdError()
    }
}
