/*
 * Loads a rewarded video through the RewardVideoAD SDK and shows it as soon as onVideoCached
 * fires. The listener object keeps its own isSuccess flag, which only onReward sets, and reports
 * it on close together with ecpm divided by 100. Errors are logged and passed on as setOnAdError.
 */
package com.gartenor.meetion.ad.gdt

import android.app.Activity
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.selsavel.tools.utils.LoggerHelper

/**
 * 广点通激励视频：缓存完成即展示，关闭时回调是否拿到奖励和本次 ecpm
 */
object GdtRewardVideoAdHelper {

    interface OnGdtRewardVideoAdListener {
        fun setOnAdError()

        fun setOnAdClose(isSuccess: Boolean, price: Double)
    }

    fun loadAd(activity: Activity, adId: String, listener: OnGdtRewardVideoAdListener) {
        // Declared before assignment so that the listener, built inside the constructor call, can
        // refer to its own ad when callbacks arrive later.
        var videoAd: RewardVideoAD? = null
        videoAd = RewardVideoAD(activity, adId, object : RewardVideoADListener {
            // A property of this load's listener object, so each loadAd call starts from false.
            var isSuccess = false

            override fun onADLoad() {}
            override fun onADShow() {}
            override fun onADExpose() {}
            override fun onADClick() {}
            override fun onVideoComplete() {}

            override fun onVideoCached() {
                videoAd?.showAD()
            }

            override fun onReward(map: Map<String, Any>?) {
                isSuccess = true
            }

            override fun onADClose() {
                // ecpm is an integer, and a null ad gives 0. Example: 1234 gives 12.34. Unlike the
                // Csj helpers, no formatNumber step is applied here.
                listener.setOnAdClose(isSuccess, (videoAd?.ecpm ?: 0) / 100.0)
            }

            override fun onError(adError: AdError?) {
                LoggerHelper.getLogger("ad").d("广点通激励视频失败:code:${adError?.errorCode},msg:${adError?.errorMsg}")
                listener.setOnAdError()
            }
        }, false)
        videoAd.loadAD()
    }
}
