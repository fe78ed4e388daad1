// Stands in for CSJ's CSJSplashAd: showing puts a plain view in the container, reports the show, then the close
// (close type 1, as when the countdown ends).
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final MediationBaseManager manager = new MediationBaseManager();
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void showSplashView(ViewGroup container) {
        View view = AdStandIn.plainView(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdStandIn.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
            AdStandIn.post(() -> {
                AdStandIn.remove(view);
                if (listener != null) listener.onSplashAdClose(this, 1);
            });
        });
    }
}
