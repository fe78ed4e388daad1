// Stands in for the Pangrowth short-drama SDK entry: start succeeds once init was called; widgets show a plain view.
package com.bytedance.sdk.dp;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdStandIn;

public class DPSdk {
    private static boolean inited;
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    public static void init(Context context, String settingFile, DPSdkConfig config) {
        inited = true;
    }

    public static void start(StartListener listener) {
        started = inited;
        AdStandIn.post(() -> listener.onStartComplete(started, started ? "success" : "init not called"));
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
