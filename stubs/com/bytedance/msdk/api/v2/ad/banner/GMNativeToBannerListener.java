// Stands in for GroMore's native-to-banner listener: by default no custom view is built.
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

public abstract class GMNativeToBannerListener {
    public View getGMBannerViewFromNativeAd(GMNativeAdInfo info) {
        return null;
    }
}
