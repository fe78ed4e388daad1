// Stands in for UMeng's UMConfigure (analytics init): nothing is sent; the OAID is the one the system property
// "umeng.oaid" gives (empty: the device has none).
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Does nothing here, whereas the SDK's init starts event collection; preInit and setLogEnabled
     * are empty too.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        String oaid = System.getProperty("umeng.oaid", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(oaid));
    }
}
