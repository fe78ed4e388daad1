/*
 * Shows a rewarded or full-screen video ad and reports the result through OnVideoAdListener, with
 * a numeric code for the source. showVideoAd sends type 2 to GdtRewardVideoAdHelper. Every other
 * type goes to CsjVideoAdHelper or CsjFullVideoAdHelper, after making sure TTAdSdk and DPSdk have
 * started. Failures fall through to another helper. A GdtRewardVideoAdHelper error switches to
 * showCsjVideoAd, and a full-screen error switches to showSwitchCsjVideoAd. Only after that does
 * an error reach the caller.
 */
package com.gartenor.meetion.ad.show

import android.app.Activity

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.ad.csj.BaseCsjHelper
import com.gartenor.meetion.ad.csj.CsjFullVideoAdHelper
import com.gartenor.meetion.ad.csj.CsjVideoAdHelper
import com.gartenor.meetion.ad.gdt.GdtRewardVideoAdHelper

/**
 * 激励视频广告
 */
object VideoAdHelper {

    interface OnVideoAdListener {

        /**
         * Codes produced here: 0 comes from CsjVideoAdHelper, 1 from CsjFullVideoAdHelper and 2
         * from GdtRewardVideoAdHelper. Codes 3 and 4 come only from showOnlyCsjVideoAd, which
         * derives them from the adn name.
         */
        fun setOnAdClose(isSuccess: Boolean, price: Double, adType: Int) // 0 代表穿山甲 1代表穿山甲插屏 2代表广点通 3代表其他 4代表快手

        fun setOnAdError()
    }

    /**
     * 这里是优先类型
     */
    fun showVideoAd(activity: Activity, type: Int, listener: OnVideoAdListener) {
        // Type 2 goes straight to GdtRewardVideoAdHelper and skips the TTAdSdk/DPSdk check. Its
        // fallback, showCsjVideoAd, is also reached without that check.
        if (type == 2) {
            showGdtVideoAd(activity, listener)
        } else {
            if (TTAdSdk.isInitSuccess() && DPSdk.isStartSuccess()) {
                // Any type other than 0, 1 or 2 is handled like 0; for example, type 5 shows the
                // rewarded video through showCsjVideoAd.
                when (type) {
                    0 -> showCsjVideoAd(activity, listener)
                    1 -> showCsjFullVideoAd(activity, listener)
                    else -> showCsjVideoAd(activity, listener)
                }
            } else {
                // The same dispatch is repeated inside the init callback, so the ad is requested
                // only after init succeeds. Any change to the when above must also be made here.
                BaseCsjHelper.initCsjSDK(object : BaseCsjHelper.OnInitCsjSDKListener {
                    override fun onInitSuccess() {
                        when (type) {
                            0 -> showCsjVideoAd(activity, listener)
                            1 -> showCsjFullVideoAd(activity, listener)
                            else -> showCsjVideoAd(activity, listener)
                        }
                    }

                    // Init failure is reported to the caller as an ad error.
                    override fun onInitError(code: Int, msg: String) {
                        listener.setOnAdError()
                    }
                })
            }
        }
    }

    /**
     * A full-screen error does not reach the caller directly; it retries once with the rewarded
     * video. A caller who asks for type 1 can therefore receive a close with adType 0.
     */
    private fun showCsjFullVideoAd(activity: Activity,listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲插屏视频")
        CsjFullVideoAdHelper.showFullVideoAd(activity, BaseAdManager.csjTaskFullVideoAdId, object : CsjFullVideoAdHelper.OnFullVideoAdListener {

            override fun setOnAdError() {
                showSwitchCsjVideoAd(activity, listener)
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 1)
            }
        })
    }

    /**
     * Same as showCsjFullVideoAd but with no fallback: an error goes straight to
     * listener.setOnAdError.
     */
    private fun showSwitchCsjFullVideoAd(activity: Activity,listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲插屏视频")
        CsjFullVideoAdHelper.showFullVideoAd(activity, BaseAdManager.csjTaskFullVideoAdId, object : CsjFullVideoAdHelper.OnFullVideoAdListener {

            override fun setOnAdError() {
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 1)
            }
        })
    }

    /**
     * 广点通激励视频，失败时转穿山甲
     * @param activity Activity
     */
    private fun showGdtVideoAd(activity: Activity, listener: OnVideoAdListener) {
        val adId = BaseAdManager.gdtTaskVideoAdId
        LoggerHelper.getLogger("ad").d("广点通激励视频:${adId}")

        GdtRewardVideoAdHelper.loadAd(activity, adId, object :
            GdtRewardVideoAdHelper.OnGdtRewardVideoAdListener {

            override fun setOnAdError() {
                LoggerHelper.getLogger("ad").d("广点通转穿山甲激励视频")
                showCsjVideoAd(activity, listener)
            }

            // A close from this listener is tagged 2. If the fallback ran instead, showCsjVideoAd
            // tags its close 0.
            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 2)
            }
        })

    }

    /**
     * 穿山甲的转换
     */
    private fun showSwitchCsjVideoAd(activity: Activity, listener: OnVideoAdListener) {
        // This is the last step of the full-screen fallback, so its error ends the chain and
        // reaches the caller.
        val csjId = BaseAdManager.csjTaskVideoAdId
        // 加载穿山甲激励视频
        CsjVideoAdHelper.loadRewardAd(activity, csjId, object :
            CsjVideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 0)
            }
        })
    }

    /**
     * 特殊穿山甲激励视频，按 adn 类型回调广告类型
     * @param activity Activity
     * @param adId String
     * @param listener OnVideoAdListener
     */
    private fun showOnlyCsjVideoAd(
        activity: Activity,
        adId: String,
        listener: OnVideoAdListener
    ) {
        LoggerHelper.getLogger("ad").d("特殊穿山甲激励视频:${adId}")
        CsjVideoAdHelper.loadRewardAd(activity, adId, object :
            CsjVideoAdHelper.OnAdnVideoAdListener {
            override fun setOnAdError() {
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double, adnType: String) {
                // Matching ignores case. An adnType that StringHelper.isEmpty accepts counts as 0,
                // and any unrecognised name becomes 3; for example, "KS" gives 4 and "xyz" gives
                // 3.
                if (adnType.lowercase() == "pangle" || StringHelper.isEmpty(adnType)) {
                    listener.setOnAdClose(isSuccess, price, 0)
                } else if (adnType.lowercase() == "ks") {
                    listener.setOnAdClose(isSuccess, price, 4)
                } else if (adnType.lowercase() == "gdt") {
                    listener.setOnAdClose(isSuccess, price, 2)
                } else {
                    listener.setOnAdClose(isSuccess, price, 3)
                }
            }
        })
    }

    /**
     * 穿山甲激励视频
     */
    private fun showCsjVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲激励视频")
        // 加载穿山甲激励视频
        val csjVideAdId = BaseAdManager.csjTaskVideoAdId
        CsjVideoAdHelper.loadRewardAd(activity, csjVideAdId, object :
            CsjVideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 0)
            }

        })
    }

}
