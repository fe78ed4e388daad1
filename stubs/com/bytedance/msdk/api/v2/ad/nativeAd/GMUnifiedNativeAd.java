// Stands in for GroMore's GMUnifiedNativeAd (feed ads): loading hands back the asked number of stand-in ads.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.sdk.openadsdk.AdStandIn;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Activity activity;
    private final String adUnitId;
    private final List<AdLoadInfo> loadInfo = new ArrayList<>();

    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(int count, GMNativeAdLoadCallback callback) {
        AdStandIn.post(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new GMNativeAd(activity));
            loadInfo.add(new AdLoadInfo("pangle", adUnitId));
            callback.onAdLoaded(ads);
        });
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return loadInfo;
    }

    public void destroy() {
    }
}
