// Stands in for GroMore's GMInterstitialFullAd: loads at once; showing covers the activity with a plain view,
// reports the show and the completed video, then the close.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdStandIn;

public class GMInterstitialFullAd {
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        AdStandIn.post(() -> {
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        View view = AdStandIn.cover(activity);
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onInterstitialFullShow();
                listener.onVideoComplete();
            }
            AdStandIn.post(() -> {
                AdStandIn.remove(view);
                if (listener != null) listener.onInterstitialFullClosed();
            });
        });
    }

    public void destroy() {
        ready = false;
    }
}
