/*
 * Keeps one shared helper that loads banner ads into a caller's FrameLayout through an
 * AdBannerManager, and forwards lifecycle calls to the latest manager. Each load method clears and
 * shows the container, replaces the stored manager and container, then requests an ad by unit id
 * and size. The shared load callback later takes the banner view from the stored manager and adds
 * it to the stored container. Both fields are overwritten on every call, so if a new load starts
 * while an earlier one is pending, the earlier callback acts on the newer manager and container.
 */
package com.gartenor.meetion.helper.ad.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.listener.ITTAdapterBannerAdListener;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.selsavel.tools.utils.LoggerHelper;
import com.selsavel.tools.utils.StringHelper;
import com.gartenor.meetion.R;
import com.gartenor.meetion.helper.AppHelper;
import com.gartenor.meetion.helper.ad.manager.AdBannerManager;

public class BannerAdHelper {
    /**
     * Created on the first getInstance call. There is no locking, so the first call should come
     * from a single thread.
     */
    private static BannerAdHelper mBannerAdHelper;
    /**
     * These hold the manager and container of the latest load. The shared callbacks below read
     * them when the SDK reports back, not when the load started.
     */
    private AdBannerManager mManager;
    private FrameLayout mContainer;

    public static BannerAdHelper getInstance() {
        if (mBannerAdHelper == null) {
            mBannerAdHelper = new BannerAdHelper();
        }
        return mBannerAdHelper;
    }

    /**
     * This variant reports close, show and show failure to the caller's listener. On close, the
     * container is emptied and hidden before the listener runs.
     */
    public void loadBannerAd(Activity activity, FrameLayout container, OnAdShowListener listener) {
        mContainer = container;
        mContainer.removeAllViews();
        mContainer.setVisibility(View.VISIBLE);
        mManager = new AdBannerManager(activity, bannerAdLoadCallback, new ITTAdapterBannerAdListener() {
            @Override
            public void onAdClosed() {
                mContainer.removeAllViews();
                mContainer.setVisibility(View.GONE);
                listener.onCloseAd();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdShow() {
                listener.onShowAd();
            }

            @Override
            public void onAdShowFail(AdError adError) {
                listener.onAdError();
            }

            @Override
            public void onAdClicked() {

            }
        }, nativeToBannerListener);

        //传入Banner代码位id，加载广告
        String id = AppHelper.INSTANCE.getString(R.string.gro_more_bannerAd);
        // Requests a 360 by 155 banner from the unit id in the string resources.
        mManager.loadAdWithCallback(id, 360, 155);
    }

    /**
     * Uses the same unit id and size as above, but with the shared listener, which reacts only to
     * close.
     */
    public void loadBannerAd(Activity activity, FrameLayout container) {
        mContainer = container;
        mContainer.removeAllViews();
        mContainer.setVisibility(View.VISIBLE);
        mManager = new AdBannerManager(activity, bannerAdLoadCallback, adBannerListener, nativeToBannerListener);
        //传入Banner代码位id，加载广告
        String id = AppHelper.INSTANCE.getString(R.string.gro_more_bannerAd);
        mManager.loadAdWithCallback(id, 360, 155);
    }

    /**
     * Both short overloads use a 360 by 90 size and delegate to one of the two methods below.
     */
    public void loadSmallBannerAd(Activity activity, FrameLayout container) {
        loadSmallBannerAd(activity, container, 360, 90);
    }

    public void loadSmallBannerAd(Activity activity, String bannerId, FrameLayout container) {
        loadSmallBannerAd(activity, container, bannerId, 360, 90);
    }

    /**
     * Always uses the small-banner unit id from resources, ignoring any caller-supplied id.
     */
    public void loadSmallBannerAd(Activity activity, FrameLayout container, int width, int height) {
        mContainer = container;
        mContainer.removeAllViews();
        mContainer.setVisibility(View.VISIBLE);
        mManager = new AdBannerManager(activity, bannerAdLoadCallback, adBannerListener, nativeToBannerListener);
        //传入Banner代码位id，加载广告
        String id = AppHelper.INSTANCE.getString(R.string.gro_more_small_bannerAd);
        mManager.loadAdWithCallback(id, width, height);
    }

    public void loadSmallBannerAd(Activity activity, FrameLayout container, String bannerId, int width, int height) {
        mContainer = container;
        mContainer.removeAllViews();
        mContainer.setVisibility(View.VISIBLE);
        mManager = new AdBannerManager(activity, bannerAdLoadCallback, adBannerListener, nativeToBannerListener);
        //传入Banner代码位id，加载广告
        if(!StringHelper.INSTANCE.isNotEmpty(bannerId)){
            bannerId = AppHelper.INSTANCE.getString(R.string.gro_more_small_bannerAd);
        }
        mManager.loadAdWithCallback(bannerId, width, height);
    }

    /**
     * The lifecycle calls act only on the latest manager and do nothing before the first load.
     */
    public void onDestroy() {
        if (mManager != null) {
            mManager.destroy();
        }
    }

    public void onResume() {
        if (mManager != null) {
            mManager.onResume();
        }
    }

    public void onPause() {
        if (mManager != null) {
            mManager.onPause();
        }
    }

    public interface OnAdShowListener {
        void onCloseAd();

        void onAdError();

        void onShowAd();
    }

    //广告的加载回调
    private final GMBannerAdLoadCallback bannerAdLoadCallback = new GMBannerAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(AdError adError) {

            // A load failure is only logged. The container stays visible and empty, and no caller
            // listener is notified.
            LoggerHelper.INSTANCE.getLogger("ad").d("onAdFailedToLoad:code:" + adError.code + ",message:" + adError.message);
        }

        @Override
        public void onAdLoaded() {
            //加载广告成功，获取广告数据，获取bannerview，添加到布局中。
            View bannerView = mManager.getBannerAd().getBannerView();

            if (bannerView != null) {
                //展示广告之前，一定要先清空所有的view，否则会显示多条广告
                mContainer.removeAllViews();
                mContainer.addView(bannerView);
            }
        }
    };

    //广告的展示回调接口
    private final GMBannerAdListener adBannerListener = new ITTAdapterBannerAdListener() {
        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdShowFail(AdError adError) {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdClosed() {
            //广告关闭之后，记得清空contentView
            mContainer.removeAllViews();
            mContainer.setVisibility(View.GONE);
        }
    };

    //原生广告转Banner的listener
    private final GMNativeToBannerListener nativeToBannerListener = new GMNativeToBannerListener() {
        @Override
        public View getGMBannerViewFromNativeAd(GMNativeAdInfo gmNativeAdInfo) {

            // Defers to the default native-to-banner conversion, so no custom view is built here.
            return super.getGMBannerViewFromNativeAd(gmNativeAdInfo);
        }
    };

}
