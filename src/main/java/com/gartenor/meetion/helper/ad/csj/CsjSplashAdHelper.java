/*
 * Loads a splash ad through an AdSplashManager and turns the SDK's load and display callbacks into
 * calls on a three-method listener supplied by the caller. Load failure, load timeout and show
 * failure all become onAdShowError. Dismiss and skip both become onAdClose, so the caller gets one
 * close signal however the ad ends. The manager is returned so the caller can keep it after the
 * load has started.
 */
package com.gartenor.meetion.helper.ad.csj;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.gartenor.meetion.helper.ad.manager.AdSplashManager;

public class CsjSplashAdHelper {

    public interface OnShowCsjSplashAdListener {
        void onAdLoadSuccess();

        void onAdShowError();

        void onAdClose();
    }

    /**
     * The listener must be non-null, because each forwarding callback calls it directly.
     */
    public static AdSplashManager loadAndShowAd(Activity activity,
                                                 String adUnitId,
                                                 OnShowCsjSplashAdListener listener) {

        // 控制是否开启开发者调试模式，上线前需要关闭该设置，即设置成 false
        final boolean DEBUG_MODE = false;

        GMSplashAdLoadCallback loadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                listener.onAdShowError();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                listener.onAdLoadSuccess();
            }

            @Override
            public void onAdLoadTimeout() {
                listener.onAdShowError();
            }

        };

        // Show and click events arrive here but are not passed on. The caller only hears of
        // success through onAdLoadSuccess.
        GMSplashAdListener splashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdShowFail(AdError adError) {
                listener.onAdShowError();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismiss() {
                listener.onAdClose();
            }

            @Override
            public void onAdSkip() {
                listener.onAdClose();
            }
        };

        // The load starts only after both callbacks are built and handed to the manager, so this
        // load's events reach them.
        AdSplashManager mKsSplashScreenAdManager = new AdSplashManager(activity, DEBUG_MODE, loadCallback, splashAdListener);
        //执行加载开屏广告的方法
        mKsSplashScreenAdManager.loadSplashAd(adUnitId);
        return mKsSplashScreenAdManager;
    }

}
