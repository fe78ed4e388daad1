/*
 * Loads a rewarded video ad, shows it once its video is cached, and on close tells the caller
 * whether a reward was granted. The public loadAd picks a position ID from the view-model config
 * and hands it to the private overload. That overload records the start time, builds a new
 * RewardVideoAD with an anonymous listener and starts loading. The listener keeps its own
 * isSuccess flag, which onReward sets and onError clears, and passes it to setOnAdClose. The log
 * helpers map a position ID to a label and write timestamped entries to the "ad" logger.
 */
package com.gartenor.meetion.helper.ad.gdt

import android.content.Context
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

object GdtRewardVideoAdHelper {

    interface OnGdtRewardVideoAdListener {

        fun setOnAdError()

        fun setOnAdClose(isSuccess : Boolean)

    }

    /**
     * Set on each load; onADShow subtracts it from the current time to log the milliseconds
     * between the load request and display.
     */
    private var startTime: Long = 0

    /**
     * Replaced on each load; the callbacks read this field instead of keeping their own ad, so
     * they act on whichever ad was built last.
     */
    private var mVideoAD : RewardVideoAD? = null

    fun loadAd(context: Context, listener: OnGdtRewardVideoAdListener) {
        // Fallback ID; gdtVideoId1 is used when non-empty, otherwise gdtVideoId2, otherwise this
        // value.
        var posId = "1035595702553506"
        val adDataInfo = appViewModel.adInfo.value
        if (adDataInfo?.videoAd != null) {
            if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.gdtVideoId1)) {
                posId = adDataInfo.videoAd!!.gdtVideoId1
            } else if (StringHelper.isNotEmpty(adDataInfo.videoAd!!.gdtVideoId2)) {
                posId = adDataInfo.videoAd!!.gdtVideoId2
            }
        }
        loadAd(context, posId, listener)
    }


    private fun loadAd(context: Context, posID: String, listener: OnGdtRewardVideoAdListener) {
        startTime = System.currentTimeMillis()
        mVideoAD = RewardVideoAD(context, posID, object : RewardVideoADListener {
            // Belongs to this one load and starts false, so closing without an onReward call
            // reports false.
            var isSuccess : Boolean = false

            override fun onADExpose() {

            }

            override fun onReward(map: Map<String, Any>?) {
                isSuccess = true

            }

            override fun onADClick() {

            }

            override fun onVideoComplete() {

            }

            override fun onADClose() {
                // Passes true only if onReward fired for this ad before it closed.
                listener.setOnAdClose(isSuccess)
            }

            override fun onADLoad() {
            }

            override fun onADShow() {
                // ecpm is read from the current mVideoAD, and the log line records it with the
                // position label.
                showAdSuccessInfo(posID, mVideoAD!!.ecpm)
                val time = System.currentTimeMillis() - startTime
                LoggerHelper.getLogger("ad").d("onADShow:$time")
            }


            /**
             * 视频素材缓存成功，在此回调后展示广告
             */
            override fun onVideoCached() {
                // The ad is shown only after its video is cached; loadAD alone never displays it.
                if (mVideoAD != null) {
                    mVideoAD!!.showAD()
                }
            }


            /**
             * 请求广告失败
             * [AdError.getErrorCode] 获取错误码
             * [AdError.getErrorMsg] 获取错误信息
             */
            override fun onError(adError: AdError?) {
                // The listener is notified before the error is logged.
                isSuccess = false
                listener.setOnAdError()
                showAdErrorInfo(posID, adError!!)
            }
        }, false /*serverSideVerify*/)

        // Loading starts right after construction; display then follows in onVideoCached.
        mVideoAD!!.loadAD()

    }


    /**
     * 以下代码用于打印广告返回成功/失败
     */
    fun showAdSuccessInfo(posId:String, ecpm: Int?) {
        // Only the two listed IDs get a named label; any other ID logs "默认".
        val businessInfo = when(posId) {
            "1035595702553506"-> {
                "竞价banner1"
            }
            "7055095732951835"-> {
                "竞价banner2"
            }
            else -> "默认"
        }
        val time = TimeHelper.formatTime(System.currentTimeMillis())
        val content = StringBuilder()
        content.append("腾讯广告返回成功:$time\n")
        content.append("广告位:$businessInfo\n")
        content.append("ecpm:$ecpm")
        LoggerHelper.getLogger("ad").d(content.toString())
    }

    /**
     * 广告返回失败
     */
    fun showAdErrorInfo(posId:String, adError : AdError) {
        val businessInfo = when(posId) {
            "1035595702553506"-> {
                "竞价banner1"
            }
            "7055095732951835"-> {
                "竞价banner2"
            }
            else -> "默认"
        }
        // Same timestamped format as the success log, but with the error code and message in place
        // of ecpm.
        val time = TimeHelper.formatTime(System.currentTimeMillis())
        val content = StringBuilder()
        content.append("腾讯广告返回失败onNoAD:$time\n")
        content.append("广告位:$businessInfo\n")
        content.append("code:${adError.errorCode}\n")
        content.append("msg:${adError.errorMsg}")
        LoggerHelper.getLogger("ad").d(content.toString())
    }

}
