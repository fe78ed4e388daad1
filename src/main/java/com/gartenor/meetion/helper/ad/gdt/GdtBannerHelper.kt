/*
 * Shows one Tencent unified banner at a time inside a FrameLayout supplied by the caller.
 * loadAndShowAd destroys the previous banner held in the shared bannerView field, then creates a
 * new one, attaches it and starts loading. The new banner's listener resizes the container on
 * exposure and logs success or failure. Failures are also reported to the caller through
 * OnBannerAdListener. The log helpers read bannerView, so they must run while that field still
 * points at the current banner.
 */
package com.gartenor.meetion.helper.ad.gdt

import android.app.Activity
import android.widget.FrameLayout
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.TimeHelper
import com.gartenor.meetion.helper.AppHelper
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import kotlin.math.max

object GdtBannerHelper {
    private var bannerView: UnifiedBannerView? = null

    fun loadAndShowAd(
        activity: Activity,
        posId: String,
        frameLayout: FrameLayout,
        listener: OnBannerAdListener
    ): UnifiedBannerView {
        // Only one banner exists at a time. The old one is destroyed before the field is replaced,
        // because the callbacks read the field and not their own view.
        bannerView?.destroy()
        bannerView = UnifiedBannerView(activity, posId, object : UnifiedBannerADListener {

            override fun onADReceive() {

            }

            override fun onNoAD(adError: AdError) {
                // The caller is told first. The failure is then logged while bannerView still
                // refers to this banner, and only after that is the banner destroyed.
                listener.setOnErrorShow()
                showAdErrorInfo(posId, adError)
                bannerView?.destroy()
            }

            override fun onADExposure() {
                val width = bannerView?.width
                val height = bannerView?.height
                // The container is resized only when both dimensions are positive. It spans the
                // screen width and is at least 200 px tall: a 150 px banner gives 200, and a 300
                // px banner keeps 300.
                if (height != null && width != null && width > 0 && height > 0) {
                    val layoutParams = frameLayout.layoutParams
                    LoggerHelper.getLogger("ad").d("width:$width,height:$height")
                    layoutParams.width = AppHelper.widthPixels
                    layoutParams.height = max(height, 200)
                    frameLayout.layoutParams = layoutParams
                }
                val ecpm = bannerView?.ecpm
                showAdSuccessInfo(posId, ecpm)
            }

            override fun onADClosed() {
                bannerView?.destroy()
            }

            override fun onADClicked() {

            }

            override fun onADLeftApplication() {

            }
        })
        frameLayout.removeAllViews()
        frameLayout.addView(bannerView)
        // Loading starts only after the view is attached to the container. The same view is
        // returned so the caller can keep or destroy it.
        bannerView!!.loadAD()
        return bannerView!!
    }

    interface OnBannerAdListener {
        fun setOnSuccessShow()

        fun setOnErrorShow()
    }

    private fun showAdSuccessInfo(posId: String, ecpm: Int?) {
        val posIdContent = getPosIdContent(posId)
        val formatTime = TimeHelper.formatTime(System.currentTimeMillis())
        val height = bannerView!!.height
        LoggerHelper.getLogger("ad")
            .d("腾讯广告返回成功:$formatTime\nheight:$height\n广告位:$posIdContent\necpm:$ecpm")
    }

    private fun getPosIdContent(posId: String): String {
        // Maps known position ids to log labels. DETAIL_BANNER and any other unlisted id fall
        // through to 默认.
        val posIdContent = when (posId) {
            GdtAdCommon.BANNER_AD -> "默认广告"
            GdtAdCommon.CHAT_BANNER -> "竞价banner1"
            GdtAdCommon.FATE_BANNER -> "竞价banner2"
            else -> "默认"
        }
        return posIdContent
    }

    private fun showAdErrorInfo(posId: String, adError: AdError) {
        val posIdContent = getPosIdContent(posId)
        val formatTime = TimeHelper.formatTime(System.currentTimeMillis())
        val height = bannerView!!.height
        LoggerHelper.getLogger("ad")
            .d("腾讯广告返回失败onNoAD:$formatTime\nheight:$height\n广告位:$posIdContent\ncode:${adError.errorCode}\nmsg:${adError.errorMsg}")
    }
}
