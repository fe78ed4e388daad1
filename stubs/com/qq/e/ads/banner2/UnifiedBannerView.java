// Stands in for GDT's UnifiedBannerView: loading shows a plain view inside and reports the receive and exposure.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.AdStandIn;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        destroyed = false;
        removeAllViews();
        addView(AdStandIn.plainView(getContext()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        AdStandIn.post(() -> {
            if (destroyed) return;
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    /**
     * Always 0 in this stub; GDT returns the loaded ad's eCPM price.
     */
    public int getECPM() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
