// Stands in for GDT's GDTAdSdk (init): no network.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    /**
     * Does nothing here, while the real init starts the SDK.
     */
    public static void init(Context context, String appId) {
    }
}
