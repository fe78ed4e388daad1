// Stands in for the short-drama SDK's widget factory.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new IDPWidget();
    }

    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new IDPWidget();
    }
}
