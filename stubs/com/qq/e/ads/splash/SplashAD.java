// Stands in for GDT's SplashAD: shows a plain view in the container, reports load, present, exposure and the last
// countdown tick, then the dismiss.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.AdStandIn;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        View view = AdStandIn.plainView(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdStandIn.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            listener.onADPresent();
            listener.onADExposure();
            // There is a single tick of 0 right before the dismiss, while the real splash ticks
            // through its countdown; fetchDelay is also ignored.
            listener.onADTick(0);
            AdStandIn.post(() -> {
                AdStandIn.remove(view);
                listener.onADDismissed();
            });
        });
    }

    public int getECPM() {
        return 0;
    }
}
