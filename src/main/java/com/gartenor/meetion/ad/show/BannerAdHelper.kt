/*
 * Loads banner ads into a FrameLayout supplied by the caller, with one public entry for each
 * banner slot id held in BaseAdManager. Each entry passes its id to loadBannerAd. That method
 * loads the banner at once when both TTAdSdk and DPSdk report a successful start. Otherwise it
 * first runs BaseCsjHelper.initCsjSDK and loads the banner from the success callback.
 */
package com.gartenor.meetion.ad.show

import android.app.Activity
import android.widget.FrameLayout

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.ad.csj.BaseCsjHelper
import com.gartenor.meetion.ad.csj.CsjBannerAdHelper

/**
 * 横幅广告
 */
object BannerAdHelper {

    /**
     * 加载广告
     * @param activity Activity
     * @param frameLayout FrameLayout
     */
    fun loadBannerAd1(activity: Activity, frameLayout: FrameLayout) {
        // This is slot 1 of four; the four public methods differ only in which BaseAdManager id
        // they pass.
        loadBannerAd(activity, frameLayout, BaseAdManager.csjTaskBannerAdId1)
    }

    fun loadBannerAd2(activity: Activity, frameLayout: FrameLayout) {
        loadBannerAd(activity, frameLayout, BaseAdManager.csjTaskBannerAdId2)
    }

    fun loadBannerAd3(activity: Activity, frameLayout: FrameLayout) {
        loadBannerAd(activity, frameLayout, BaseAdManager.csjTaskBannerAdId3)
    }

    fun loadBannerAd4(activity: Activity, frameLayout: FrameLayout) {
        loadBannerAd(activity, frameLayout, BaseAdManager.csjTaskBannerAdId4)
    }

    /**
     * Both SDKs must report success before CsjBannerAdHelper is called. If either check fails, the
     * full init runs again. An init error leaves the container untouched and reports nothing to
     * the caller.
     */
    private fun loadBannerAd(activity: Activity, frameLayout: FrameLayout, adId: String) {
        if (TTAdSdk.isInitSuccess() && DPSdk.isStartSuccess()) {
            CsjBannerAdHelper.loadBannerAd(activity, adId, frameLayout, object :
                CsjBannerAdHelper.OnAdShowListener {
                override fun onShowAd(ecpm :Double) {
                }

                override fun onCloseAd() {
                }

                override fun onAdError() {
                }

            })
        } else {
            BaseCsjHelper.initCsjSDK(object : BaseCsjHelper.OnInitCsjSDKListener {
                override fun onInitSuccess() {
                    CsjBannerAdHelper.loadBannerAd(activity, adId, frameLayout, object :
                        CsjBannerAdHelper.OnAdShowListener {
                        override fun onShowAd(ecpm :Double) {
                        }

                        override fun onCloseAd() {
                        }

                        override fun onAdError() {
                        }

                    })
                }

                override fun onInitError(code: Int, msg: String) {
                }
            })
        }
    }

}
