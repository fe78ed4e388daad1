/*
 * Requests Tencent native ads for a given position id in two ways. loadBannerAd asks for one
 * unified native ad and only logs the title, description and icon url of the first result. loadAd
 * asks for one express ad, keeps it in the shared mAdView field, renders it and puts it in the
 * caller's container in place of any earlier view. Both paths report failures only through the
 * "ad" logger, and each loadAd call replaces the stored NativeExpressAD.
 */
package com.gartenor.meetion.helper.ad.gdt

import android.content.Context
import android.widget.FrameLayout
import com.selsavel.tools.utils.LoggerHelper
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

/**
 * 描述：banner广告
 */
object GdtBannerAdHelper {

    /**
     * Holds the most recent express ad loader. Each loadAd call overwrites it, so it keeps a
     * reference to the loader whose callbacks are still pending.
     */
    private var mNativeExpressAD: NativeExpressAD? = null
    /**
     * The express ad view currently shown. It is internal so other code in the module can reach
     * it, and onADLoaded destroys it before a newer ad takes its place.
     */
    internal var mAdView: NativeExpressADView? = null
    /**
     * Nothing is placed on screen here: the loaded ad data is only written to the log.
     */
    fun loadBannerAd(context: Context, posId: String) {
        val nativeUnifiedADListener = object : NativeADUnifiedListener  {
            override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
                // A null or empty list is ignored without any log, and only the first element is
                // read even if the SDK returns more.
                if (null != list && list.size > 0) {
                    // 推荐1个广告
                    val nativeUnifiedADData = list[0]
                    // title
                    val title = nativeUnifiedADData.title
                    // 描述
                    val desc = nativeUnifiedADData.desc
                    // icon地址
                    val iconUrl = nativeUnifiedADData.iconUrl
                    LoggerHelper.getLogger("ad")
                        .d("onADLoaded:title:$title\ndesc:$desc\niconUrl:$iconUrl")
                }
            }

            override fun onNoAD(adError: AdError?) {
                LoggerHelper.getLogger("ad").d("onNoAD:${adError?.errorCode},${adError?.errorMsg}")
            }
        }
        val nativeUnifiedAD = NativeUnifiedAD(context, posId, nativeUnifiedADListener)
        // Requests a single ad. The result arrives later through onADLoaded or onNoAD in the
        // listener above.
        nativeUnifiedAD.loadData(1)

    }


    fun loadAd(context: Context, posId: String, containerView: FrameLayout) {
        val mediaListener: NativeExpressMediaListener = object : NativeExpressMediaListener {
            override fun onVideoInit(nativeExpressADView: NativeExpressADView?) {}

            override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) {}

            override fun onVideoReady(nativeExpressADView: NativeExpressADView?, l: Long) {}

            override fun onVideoStart(nativeExpressADView: NativeExpressADView?) {}

            override fun onVideoPause(nativeExpressADView: NativeExpressADView?) {}

            override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {}

            override fun onVideoError(
                nativeExpressADView: NativeExpressADView?,
                adError: AdError?
            ) {
            }

            override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) {}

            override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) {}

            override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {}
        }
        val adListener: NativeExpressAD.NativeExpressADListener = object : NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(list: MutableList<NativeExpressADView?>?) {
                LoggerHelper.getLogger("ad").d("onADLoaded")
                // The view from an earlier load is destroyed before the field is reassigned, so
                // this object holds at most one express view.
                if (mAdView != null) {
                    mAdView?.destroy()
                }
                // With a null or empty list nothing is added, and the container keeps its current
                // children.
                if (list != null && list.size > 0) {
                    mAdView = list[0]
                    //是否是视频广告
                    val isVideo = mAdView?.boundData?.adPatternType == 2
                    // Only video ads get the media listener. Every callback in that listener is
                    // empty, so video events are received and ignored.
                    if (isVideo) {
                        //需要监听广告视频载入回调
                        mAdView?.setMediaListener(mediaListener)
                    }

                    // Rendering is requested before the view is attached. onRenderSuccess and
                    // onRenderFail only log the outcome.
                    mAdView?.render()
                    // The container is cleared first, so repeated loadAd calls with the same
                    // container leave only one ad view in it.
                    containerView.removeAllViews()
                    containerView.addView(mAdView!!)
                }
            }

            override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
                LoggerHelper.getLogger("ad").d("onRenderFail")
            }

            override fun onRenderSuccess(nativeExpressADView: NativeExpressADView?) {
                LoggerHelper.getLogger("ad").d("onRenderSuccess")
            }

            override fun onADExposure(nativeExpressADView: NativeExpressADView?) {
                LoggerHelper.getLogger("ad").d("onADExposure")
            }

            override fun onADClicked(nativeExpressADView: NativeExpressADView?) {
                LoggerHelper.getLogger("ad").d("onADClicked")
            }

            override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
                LoggerHelper.getLogger("ad").d("onADClosed")
            }

            override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {
                LoggerHelper.getLogger("ad").d("onADLeftApplication")
            }

            override fun onNoAD(adError: AdError?) {
                LoggerHelper.getLogger("ad")
                    .d("onNoAD:${adError?.errorCode},${adError?.errorMsg}")
            }
        }
        val iAdSize = ADSize(-1, -2)
        mNativeExpressAD = NativeExpressAD(context, iAdSize, posId, adListener)
        // 视频自动播放设置
        mNativeExpressAD?.setVideoOption(
            VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build()
        )
        // Asks for one ad. Video autoplay starts muted because of the video option set just above,
        // and the answer comes back through adListener.
        mNativeExpressAD?.loadAD(1)
    }


}
