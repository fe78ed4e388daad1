/*
 * Loads one express banner through TTAdSdk, renders it, and swaps the rendered view into the
 * caller's FrameLayout. loadBannerAd builds the slot, and the SDK answers through
 * NativeExpressAdListener. The first returned ad gets an interaction listener before render() is
 * called, so render success, render failure and show events all reach it. The caller hears
 * onAdError on a load failure, an empty result or a render failure, and onShowAd with the parsed
 * ecpm when the banner shows. loadBannerAd never calls onCloseAd.
 */
package com.gartenor.meetion.ad.csj

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.helper.AppHelper

/**
 * 穿山甲横幅广告：渲染成功后放进容器
 */
object CsjBannerAdHelper {

    interface OnAdShowListener {
        fun onShowAd(ecpm: Double)

        fun onCloseAd()

        fun onAdError()
    }

    fun loadBannerAd(activity: Activity, adId: String, frameLayout: FrameLayout, listener: OnAdShowListener) {
        // Asks for a banner as wide as AppHelper.getWidthPixels() and as tall as
        // AppHelper.dp2px(90).
        val adSlot = AdSlot.Builder().setCodeId(adId)
            .setImageAcceptedSize(AppHelper.getWidthPixels(), AppHelper.dp2px(90)).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                LoggerHelper.getLogger("ad").d("横幅广告加载失败:code:$code,msg:$message")
                listener.onAdError()
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // Only the first ad is used. A null or empty list ends the load with onAdError,
                // and nothing is rendered.
                val ad = ads?.firstOrNull() ?: return listener.onAdError()
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {}

                    override fun onAdShow(view: View?, type: Int) {
                        // The ecpm string is parsed to a double, and a missing manager, a missing
                        // value or unparsable text all give 0.0. Example: "1234" becomes 1234.0,
                        // is divided by 100 to 12.34, then goes through StringHelper.formatNumber
                        // with 4.
                        val ecpm = ad.mediationManager?.showEcpm?.ecpm?.toDoubleOrNull() ?: 0.0
                        listener.onShowAd(StringHelper.formatNumber(ecpm / 100, 4))
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) = listener.onAdError()

                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        // Clears the container first, so a later load replaces the earlier banner
                        // instead of stacking a second one beside it.
                        frameLayout.removeAllViews()
                        frameLayout.addView(ad.expressAdView)
                    }
                })
                // The interaction listener is set before render() so that the render callbacks,
                // which add the view, reach it.
                ad.render()
            }
        })
    }
}
