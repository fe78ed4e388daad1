// Stands in for GDT's RewardVideoAD: loading succeeds; showing covers the activity with a plain view, reports the
// show, exposure, completed video and the reward, then the close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.view.View;

import com.qq.e.comm.AdStandIn;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        View view = AdStandIn.cover(context);
        // The video counts as watched and the reward is granted at once, on the main thread, while
        // the real ad rewards only after the user has watched it.
        AdStandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.currentTimeMillis());
            listener.onReward(reward);
            AdStandIn.post(() -> {
                AdStandIn.remove(view);
                listener.onADClose();
            });
        });
    }

    public int getECPM() {
        return 0;
    }
}
