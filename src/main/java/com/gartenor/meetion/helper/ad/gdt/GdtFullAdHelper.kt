/*
 * Loads and shows a full-screen interstitial video ad through the ad SDK, and reports the outcome
 * to a listener the caller supplies. loadAd builds a fresh ad object with getIAD, sets its video
 * option and then starts the load. When the SDK reports the ad received, the ad is shown at once
 * if it is still valid. The single iad field is shared by these steps and by the callbacks, so
 * each new load destroys and replaces the previous ad. Request, render and playback errors go to
 * setOnAdError, finished playback goes to setOnAdSuccess, and closing goes to setOnAdClose(true).
 */
package com.gartenor.meetion.helper.ad.gdt

import android.app.Activity
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError
import java.util.HashMap

/**
 * Singleton holder for one full-screen interstitial; the ad object and its callbacks are created
 * anew for every load, replacing the previous one.
 */
object GdtFullAdHelper {

    /**
     * Callbacks the caller receives; in this helper setOnAdClose is always passed true, and
     * completion is reported separately through setOnAdSuccess.
     */
    interface OnGdtRewardVideoAdListener {
        fun setOnAdError()
        fun setOnAdClose(isSuccess : Boolean)
        fun setOnAdSuccess()
    }

    /**
     * 全屏视频广告对象，每次加载时重新创建
     */
    private var iad: UnifiedInterstitialAD? = null

    /**
     * Order matters here: getIAD must run first because setVideoOption and loadFullScreenAD
     * dereference iad with !!. Showing the ad does not happen here but later, in onADReceive, once
     * loading finishes.
     */
    fun loadAd(activity: Activity, listener: OnGdtRewardVideoAdListener) {
        getIAD(activity, listener)
        setVideoOption()
        iad!!.loadFullScreenAD()
    }

    /**
     * 得到视频对象
     */
    private fun getIAD(
        activity: Activity,
        listener: OnGdtRewardVideoAdListener,
    ): UnifiedInterstitialAD? {
        // Fallback ID, used when the config is absent or both configured IDs are empty;
        // gdtFullVideoId1 takes priority, so with Id1 empty and Id2 set to "x", posID becomes "x".
        var posID = "6075562767126768"
        // Read from the shared view model at call time; a null value or a null videoAd keeps the
        // fallback.
        val adDataInfo = appViewModel.adInfo.value
        if (adDataInfo?.videoAd != null) {
            if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.gdtFullVideoId1)) {
                posID = adDataInfo.videoAd!!.gdtFullVideoId1
            } else if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.gdtFullVideoId2)) {
                posID = adDataInfo.videoAd!!.gdtFullVideoId2
            }
        }

        // Each call destroys the previous ad and builds a new one, so the activity, position ID
        // and listener of the latest call are the ones bound.
        iad?.destroy()
        iad = null
        if (iad == null) {
            iad = UnifiedInterstitialAD(
                activity,
                posID,
                object : UnifiedInterstitialADListener {
                    /**
                     * 广告被点击后调用
                     */
                    override fun onADClicked() {

                    }

                    /**
                     * 广告打开时调用
                     */
                    override fun onADOpened() {
                    }

                    /**
                     * 插屏广告曝光时调用
                     */
                    override fun onADExposure() {
                    }

                    /**
                     * 广告加载成功，有效时展示全屏广告
                     */
                    override fun onADReceive() {
                        // If the SDK reports the ad as no longer valid, nothing is shown and this
                        // path makes no listener call.
                        if (iad!!.isValid) {
                            iad!!.showFullScreenAD(activity)
                        }
                    }


                    /**
                     * 广告请求失败
                     */
                    override fun onNoAD(adError: AdError?) {
                        // The AdError is not passed on, so the listener only learns that the
                        // request failed.
                        listener.setOnAdError()
                    }

                    override fun onVideoCached() {

                    }

                    override fun onRenderSuccess() {

                    }

                    /**
                     * 渲染失败
                     */
                    override fun onRenderFail() {
                        // A render failure reaches the caller exactly like a request failure.
                        listener.setOnAdError()
                    }

                    /**
                     * 广告离开当前应用时调用
                     */
                    override fun onADLeftApplication() {}

                    /**
                     * 全屏页关闭时调用
                     */
                    override fun onADClosed() {
                        // Reports true even if the video did not play to the end.
                        listener.setOnAdClose(true)
                    }
                }
            )
            // Playback callbacks are attached to the new ad before loading, so completion and
            // video errors reach the same listener as the ad callbacks.
            iad!!.setMediaListener(object : UnifiedInterstitialMediaListener {
                override fun onVideoInit() {

                }

                override fun onVideoLoading() {
                }

                /**
                 * 视频广告资源准备完成时调用
                 */
                override fun onVideoReady(duration: Long) {

                }

                override fun onVideoStart() {
                }

                override fun onVideoPause() {
                }

                /**
                 * 视频播放完毕
                 */
                override fun onVideoComplete() {
                    // Called only when the video plays to its end; this is the only path to
                    // setOnAdSuccess.
                    listener.setOnAdSuccess()
                }

                override fun onVideoError(adError: AdError?) {
                    listener.setOnAdError()
                }

                override fun onVideoPageOpen() {
                }

                /**
                 * 全屏视频落地页关闭时调用
                 */
                override fun onVideoPageClose() {
                    // Closing the landing page also reports setOnAdClose(true), so a caller can
                    // receive close from both this callback and onADClosed.
                    listener.setOnAdClose(true)
                }
            })
            // Fixed custom data and user id are attached as verification options before the load
            // starts.
            val options = ServerSideVerificationOptions.Builder()
                .setCustomData("APP's custom data")
                .setUserId("APP's user id for server verify")
                .build()
            iad!!.setServerSideVerificationOptions(options)
            // Tags the request with the slot name "full_screen_interstitial" under custom_key in
            // the dev extra map.
            iad!!.setLoadAdParams(getLoadAdParams("full_screen_interstitial")) // 传入广告位及广告位相关产品

            iad!!.setNegativeFeedbackListener {

            }
        }
        return iad
    }

    /**
     * 视频播放控制：自动播放时静音
     */
    private fun setVideoOption() {
        // Sets muted autoplay; this must run after getIAD has built the ad and before
        // loadFullScreenAD, while iad is non-null.
        val option: VideoOption = VideoOption.Builder()
            .setAutoPlayMuted(true) //自动播放时为静音
            .build()
        iad!!.setVideoOption(option)
    }

    /**
     * Builds a new LoadAdParams for each call, with a dev extra map that holds pos under
     * custom_key plus two fixed entries.
     */
    private fun getLoadAdParams(pos: String): LoadAdParams {
        val params = LoadAdParams()
        /**
         * 通过setDevExtra向SDK传递额外数据
         */
        val devExtra = HashMap<String, String>()
        devExtra["custom_key"] = pos
        devExtra["staIn"] = "com.qq.e.demo"
        devExtra["thrmei"] = "29232329"
        params.setDevExtra(devExtra)
        return params
    }

}
