/*
 * Loads a full-screen interstitial ad, shows it, and reports the outcome through
 * OnRewardVideoAdListener. loadRewardAd creates an AdInterstitialFullManager, picks the slot id
 * from the app's ad config, and starts loading. Once the cached callback fires, initShowRewardAd
 * attaches the display listener and shows the ad. The manager sits in a singleton field that each
 * load call replaces.
 */
package com.gartenor.meetion.helper.ad.csj

import android.app.Activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.ad.manager.AdInterstitialFullManager

object CsjInsertFullAdHelper {

    /**
     * The load callbacks read this field when they fire, not a captured local, so they act on
     * whichever manager the latest loadRewardAd stored.
     */
    private var mFullAdManager: AdInterstitialFullManager? = null


    fun loadRewardAd(
        activity: Activity, listener: OnRewardVideoAdListener
    ) {
        // This is assigned before loadAdWithCallback runs because the callbacks dereference the
        // field with !! and would throw while it is null.
        mFullAdManager =
            AdInterstitialFullManager(activity, object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullLoadFail(adError: AdError) {
                    mFullAdManager!!.printSHowAdInfo()
                    LoggerHelper.getLogger("ad").json(JsonHelper.beanToJson(adError))
                    listener.setOnAdError()
                }

                override fun onInterstitialFullAdLoad() {
                    mFullAdManager!!.printSHowAdInfo()// 广告素材加载到
                }

                override fun onInterstitialFullCached() {
                    mFullAdManager!!.printSHowAdInfo() // 此时广告素材已经缓存到本地
                    // Only the cached callback leads to showing; the load callback merely logs.
                    initShowRewardAd(activity, mFullAdManager!!, listener)

                }
            })
        val adDataInfo: ModelResponse.AdDataInfo? = appViewModel.adInfo.value
        // The id falls back in order: csjFullVideoId1 if non-empty, else csjFullVideoId2, else
        // FULL_VIDEO_ID. For example, with Id1 empty and Id2 set, Id2 is used; with no videoAd at
        // all, the constant is used.
        val adId: String = if (adDataInfo?.videoAd != null) {
            if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.csjFullVideoId1)) {
                adDataInfo.videoAd!!.csjFullVideoId1
            } else if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.csjFullVideoId2)) {
                adDataInfo.videoAd!!.csjFullVideoId2
            } else {
                CsjAdCommon.FULL_VIDEO_ID
            }
        } else {
            CsjAdCommon.FULL_VIDEO_ID
        }
        mFullAdManager!!.loadAdWithCallback(adId) // 设置id即可开始加载广告，id在平台申请
    }

    private fun initShowRewardAd(
        activity: Activity, manager: AdInterstitialFullManager, listener: OnRewardVideoAdListener
    ) {
        val vfFullAd = manager.gmInterstitialFullAd
        // The ad is shown only when the manager holds an ad reporting ready; otherwise this method
        // returns without showing anything.
        if (vfFullAd != null && vfFullAd.isReady) {
            vfFullAd.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                override fun onInterstitialFullShow() {//广告打开

                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                    listener.setOnAdError()

                }

                override fun onInterstitialFullClick() {//广告被点击

                }

                // Closing and skipping both report true, so the caller treats any shown ad as
                // completed, and onRewardVerify is not consulted.
                override fun onInterstitialFullClosed() {//广告被关闭
                    listener.setOnAdClose(true)

                }

                override fun onAdLeftApplication() {//广告点击时打开其他应用

                }

                override fun onAdOpened() {

                }

                override fun onVideoComplete() {//视频播放完毕

                }

                override fun onRewardVerify(rewardItem: RewardItem) {//当前奖励验证

                }

                override fun onVideoError() {//视频播放出错
                    listener.setOnAdError()
                }

                override fun onSkippedVideo() {
                    listener.setOnAdClose(true)
                }
            })
            vfFullAd.showAd(activity)
        }
    }

    /**
     * The caller gets setOnAdClose after dismissal and setOnAdError on load, show or playback
     * failure.
     */
    interface OnRewardVideoAdListener {
        fun setOnAdClose(isSuccess: Boolean)
        fun setOnAdError()
    }
}
