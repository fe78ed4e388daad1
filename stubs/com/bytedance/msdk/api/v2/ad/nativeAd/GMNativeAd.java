// Stands in for GroMore's GMNativeAd: a landing-page ad (interaction type 3) with a title and no images or app
// info. Its template view is a plain view; render reports success and the show; a registered self-rendered
// layout reports the show, and clicks on the given views report a click.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMAdAppDownloadListener;
import com.bytedance.sdk.openadsdk.AdStandIn;

import java.util.List;

public class GMNativeAd {
    private final View expressView;
    private GMNativeAdListener listener;

    GMNativeAd(Context context) {
        expressView = AdStandIn.bannerView(context);
    }

    public String getTitle() {
        return "广告";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getActionText() {
        return "";
    }

    public int getInteractionType() {
        return 3;
    }

    public GMNativeAdAppInfo getNativeAdAppInfo() {
        return null;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        getDislikeDialog(activity).setDislikeCallback(callback);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
    }

    public void setAppDownloadListener(GMAdAppDownloadListener listener) {
    }

    public View getExpressView() {
        return expressView;
    }

    public void render() {
        AdStandIn.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            if (listener != null) listener.onAdShow();
        });
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder binder) {
        View.OnClickListener click = v -> {
            if (listener != null) listener.onAdClick();
        };
        for (View v : clickViews) v.setOnClickListener(click);
        for (View v : creativeViews) v.setOnClickListener(click);
        AdStandIn.post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }

    public void destroy() {
        AdStandIn.remove(expressView);
    }
}
