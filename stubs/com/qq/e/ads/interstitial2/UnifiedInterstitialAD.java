// Stands in for GDT's UnifiedInterstitialAD (full screen): loading succeeds; showing covers the activity with a
// plain view, reports the open, exposure and completed video, then the close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.AdStandIn;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * This setter and the next three do nothing in this stub. GDT applies them to server-side
     * reward checks, load parameters, negative feedback and video playback.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadFullScreenAD() {
        AdStandIn.post(() -> {
            valid = true;
            listener.onRenderSuccess();
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
    }

    public void showFullScreenAD(Activity activity) {
        valid = false;
        View view = AdStandIn.cover(activity);
        AdStandIn.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            AdStandIn.post(() -> {
                AdStandIn.remove(view);
                listener.onADClosed();
            });
        });
    }
}
