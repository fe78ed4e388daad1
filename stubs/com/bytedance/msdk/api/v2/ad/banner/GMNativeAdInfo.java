// Stands in for GroMore's native ad info handed to a native-to-banner listener.
package com.bytedance.msdk.api.v2.ad.banner;

public class GMNativeAdInfo {
}
