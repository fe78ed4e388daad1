// Stands in for GroMore's adapter-side banner listener.
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;

public interface ITTAdapterBannerAdListener extends GMBannerAdListener {
}
