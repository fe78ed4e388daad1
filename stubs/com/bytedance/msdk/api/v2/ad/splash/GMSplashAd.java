// Stands in for GroMore's GMSplashAd: loads at once; showing puts a plain view in the container, reports the show,
// then the dismiss.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.sdk.openadsdk.AdStandIn;

public class GMSplashAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        AdStandIn.post(callback::onSplashAdLoadSuccess);
    }

    public void showAd(ViewGroup container) {
        View view = AdStandIn.plainView(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdStandIn.post(() -> {
            if (listener != null) listener.onAdShow();
            AdStandIn.post(() -> {
                AdStandIn.remove(view);
                if (listener != null) listener.onAdDismiss();
            });
        });
    }

    public void destroy() {
    }
}
