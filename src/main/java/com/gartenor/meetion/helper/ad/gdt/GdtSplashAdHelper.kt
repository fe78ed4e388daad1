/*
 * Fetches a splash ad into a given container and passes its click, countdown, exposure and close
 * events on to a caller listener. loadAd builds a new SplashAD for each call, stores it in
 * splashAD, clears the container and then fetches and shows the ad in it. Exposure reads ecpm
 * through the stored field. Success and failure are logged with a label only for two specific
 * position IDs; all other IDs are not logged.
 */
package com.gartenor.meetion.helper.ad.gdt

import android.content.Context
import android.widget.FrameLayout
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.TimeHelper
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

object GdtSplashAdHelper {

    interface OnGdtSplashAdListener{

        fun setOnAdClick()
        fun setOnAdShowClick()

        fun setOnAdCloseClick(isSuccess:Boolean)

    }

    private var splashAD: SplashAD? = null

    fun loadAd(
        context: Context,
        posId: String,
        frameLayout: FrameLayout,
        listener: OnGdtSplashAdListener
    ) {
        splashAD = SplashAD(
            context,
            posId,
            object : SplashADListener {
                // 广告被点击时调用该函数
                override fun onADClicked() {
                    listener.setOnAdClick()
                }

                /** 广告倒计时 回调 */
                override fun onADTick(millisUntilFinished: Long) {
                    // Called on every countdown tick, so setOnAdShowClick fires repeatedly while
                    // the ad is shown, and again on exposure.
                    listener.setOnAdShowClick()
                }

                override fun onADExposure() {
                    listener.setOnAdShowClick()
                    // Read through the field with ?., so a null ad or ecpm logs "ecpm:null".
                    val ecpm: Int? = splashAD?.ecpm
                    if (posId == "5095296608205396") {
                        showAdSuccessInfo("竞价1", ecpm)
                    } else if (posId == "5055099638004494") {
                        showAdSuccessInfo("竞价2", ecpm)
                    }

                }

                // 广告结束后调用该函数
                override fun onADDismissed() {
                    // Dismissal reports true, while onNoAD reports false, so the caller can tell
                    // whether an ad was shown.
                    listener.setOnAdCloseClick(true)
                }

                // 广告失败时调用该函数
                override fun onNoAD(error: AdError?) {
                    // The listener is told first; because of ?., a null error logs null for both
                    // code and message.
                    listener.setOnAdCloseClick(false)
                    if (posId == "5095296608205396") {
                        showAdErrorInfo("竞价1", error?.errorCode, error?.errorMsg)
                    } else if (posId == "5055099638004494") {
                        showAdErrorInfo("竞价2", error?.errorCode, error?.errorMsg)
                    }
                }

                override fun onADLoaded(time: Long) {}
                override fun onADPresent() {}
            },
            4000
        )
        // Clears the container before fetching, so the splash view becomes its only child.
        frameLayout.removeAllViews()
        //拉取并展示开屏。
        splashAD!!.fetchAndShowIn(frameLayout)
    }

    /**
     * 以下代码用于打印广告返回成功/失败
     */
    fun showAdSuccessInfo(content: String, ecpm: Int?) {
        val time = TimeHelper.formatTime(System.currentTimeMillis())
        val contentInfo = StringBuilder()
        contentInfo.append("腾讯广告返回成功:$time\n")
        contentInfo.append("广告位:$content\n")
        contentInfo.append("ecpm:$ecpm")
        LoggerHelper.getLogger("ad").d(contentInfo.toString())
    }

    /**
     * 广告返回失败
     */
    fun showAdErrorInfo(content: String, errorCode: Int?, errorMsg: String?) {
        // Unlike the success log, this entry carries no timestamp.
        val contentInfo = StringBuilder()
        contentInfo.append("腾讯广告返回失败onNoAD\n")
        contentInfo.append("广告位:$content\n")
        contentInfo.append("code:$errorCode\n")
        contentInfo.append("msg:$errorMsg")
        LoggerHelper.getLogger("ad").d(contentInfo.toString())
    }

}
