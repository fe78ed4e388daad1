/*
 * Keeps at most one banner ad per manager. Each load destroys the previous GMBannerAd, then
 * creates a new one with the stored listeners and starts loading it at the given size. onResume
 * and onPause forward to the current ad. destroy releases it and clears bannerAd, so later calls
 * do nothing until the next load.
 */
package com.gartenor.meetion.helper.ad.manager

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener

/**
 * GroMore 横幅广告加载管理：每次加载换一个新的广告对象
 */
class AdBannerManager(
    private val activity: Activity,
    private val loadCallback: GMBannerAdLoadCallback,
    private val bannerListener: GMBannerAdListener,
    private val nativeToBannerListener: GMNativeToBannerListener
) {
    var bannerAd: GMBannerAd? = null
        private set

    fun loadAdWithCallback(adUnitId: String, width: Int, height: Int) {
        bannerAd?.destroy()
        bannerAd = GMBannerAd(activity, adUnitId).apply {
            setAdBannerListener(bannerListener)
            setNativeToBannerListener(nativeToBannerListener)
            loadAd(width, height, loadCallback)
        }
    }

    fun onResume() {
        bannerAd?.onResume()
    }

    fun onPause() {
        bannerAd?.onPause()
    }

    fun destroy() {
        bannerAd?.destroy()
        bannerAd = null
    }
}
