/*
 * Loads a mediated splash ad and shows it in the given container, reporting back through
 * OnSplashAdListener. loadSplashAd builds the slot with buildSplashAdSlot and requests it with a
 * 3500 timeout. Only after the render succeeds does showSplashAd attach the show/close callbacks
 * and then place the ad view. On close, the listener gets the eCPM read from the mediation
 * manager, or 0.0 if none is available.
 */
package com.gartenor.meetion.ad.csj

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.helper.AppHelper

object CsjSplashHelper {

    /**
     * 加载开屏广告
     */
    fun loadSplashAd(
        act: Activity,
        splashContainer: FrameLayout,
        listener: OnSplashAdListener
    ) {
        // A new TTAdNative is created from the given Activity on every call.
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        mTTAdNative.loadSplashAd(
            buildSplashAdSlot(),
            object : TTAdNative.CSJSplashAdListener {
                /**
                 * 开屏广告总回调监听
                 * 拉空阶段回调
                 */
                override fun onSplashLoadFail(err: CSJAdError?) {
                    LoggerHelper.getLogger("ad")
                        .d("开屏广告加载失败:code:${err?.code}\nmsg:${err?.msg}")
                    // Load failure and render failure both end in onSplashAdError, so the caller
                    // cannot tell the two stages apart.
                    listener.onSplashAdError()
                }

                /**
                 * 开屏广告总回调监听
                 * 渲染阶段回调
                 */
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    showSplashAd(ad, splashContainer, listener)
                }

                override fun onSplashRenderFail(splashAd: CSJSplashAd?, err: CSJAdError?) {
                    listener.onSplashAdError()
                }

                // Left empty because nothing is shown until onSplashRenderSuccess fires.
                override fun onSplashLoadSuccess() {
                }
            },
            3500
        )
    }

    private fun showSplashAd(
        ad: CSJSplashAd?,
        container: ViewGroup?,
        listener: OnSplashAdListener
    ) {
        // The callbacks are set here, before showSplashView is called below.
        ad?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                listener.onSplashShow()

                val mediationManager = ad.mediationManager
                if (mediationManager != null) {
                    val showEcpm = mediationManager.showEcpm
                    if (showEcpm != null) {
                        // The raw eCPM is divided by 100 and kept to 4 decimals, e.g. 1234 becomes
                        // 12.34. The money value is then 12.34 / 1000 = 0.01234.
                        val ecpm = StringHelper.formatNumber(showEcpm.ecpm.toDouble() / 100, 4)
                        val money = StringHelper.formatMoney(ecpm / 1000);
                        LoggerHelper.getLogger("ad").d("ecpm:${ecpm},money:${money}")
                    }
                }
            }

            override fun onSplashAdClose(view: CSJSplashAd?, closeType: Int) {
                val mediationManager = ad.mediationManager
                // Stays 0.00 when there is no mediation manager or no show eCPM, so
                // onSplashAdClose always receives a number.
                var ecpm = 0.00
                if (mediationManager != null) {
                    val showEcpm = mediationManager.showEcpm
                    if (showEcpm != null) {
                        ecpm = StringHelper.formatNumber(showEcpm.ecpm.toDouble() / 100, 4)
                    }
                }
                listener.onSplashAdClose(ecpm)
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {

            }

        })
        // With a null container the ad is never placed, so neither show nor close is reported.
        if (container != null) {
            ad?.showSplashView(container)
        }
    }

    /**
     * 构建开屏广告位，展示高度去掉底部 120dp
     */
    private fun buildSplashAdSlot(): AdSlot {
        val splashAdId = BaseAdManager.csjSplashAdId
        val appId = BaseAdManager.csjAppId
        val mediationSplashRequestInfo: MediationSplashRequestInfo = object : MediationSplashRequestInfo(
            "pangle", splashAdId, appId, ""
        ) {

        }
        val mediationAdSlot = MediationAdSlot.Builder()
            .setMediationSplashRequestInfo(mediationSplashRequestInfo)
            .build()

        val deviceW = AppHelper.getWidthPixels()
        val deviceH = AppHelper.getHeightPixels()
        return AdSlot.Builder()
            .setCodeId(BaseAdManager.csjSplashId)
            .setImageAcceptedSize(deviceW, deviceH - AppHelper.dp2px(120))
            .setMediationAdSlot(mediationAdSlot)
            .build()
    }

    /**
     * The caller implements this to react to the ad being shown, closed with its eCPM, or failing.
     */
    interface OnSplashAdListener {

        fun onSplashShow();

        fun onSplashAdClose(ecpm: Double)

        fun onSplashAdError()
    }
}
