// Stands in for GroMore's GMBannerAd: loading succeeds; the banner view is a plain view whose show is reported
// when it is attached.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdStandIn;

public class GMBannerAd {
    private final View view;
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        view = AdStandIn.bannerView(activity);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
    }

    public void loadAd(int width, int height, GMBannerAdLoadCallback callback) {
        AdStandIn.post(callback::onAdLoaded);
    }

    public View getBannerView() {
        return view;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        AdStandIn.remove(view);
    }
}
