// Stands in for GroMore's GMRewardAd: loads at once; showing covers the activity with a plain view, reports the
// show, the completed video and a verified reward, then the close.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.sdk.openadsdk.AdStandIn;

public class GMRewardAd {
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        AdStandIn.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        View view = AdStandIn.cover(activity);
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onRewardedAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(new RewardItem(true, "reward"));
            }
            AdStandIn.post(() -> {
                AdStandIn.remove(view);
                if (listener != null) listener.onRewardedAdClosed();
            });
        });
    }

    public void destroy() {
        ready = false;
    }
}
