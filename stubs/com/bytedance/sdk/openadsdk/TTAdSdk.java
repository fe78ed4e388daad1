// Stands in for the CSJ (Pangle) ad SDK entry: init and start always succeed; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            AdStandIn.post(() -> callback.fail(4000, "init not called"));
            return;
        }
        started = true;
        AdStandIn.post(callback::success);
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
