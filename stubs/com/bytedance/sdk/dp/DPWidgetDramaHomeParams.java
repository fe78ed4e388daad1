// Stands in for the short-drama SDK's drama home parameters.
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }
}
