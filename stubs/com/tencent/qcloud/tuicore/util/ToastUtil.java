// Stand-in for TUIKit's ToastUtil (tuicore, not served): a toast on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ToastUtil {
    private static void show(String message, int duration) {
        Context context = TUIConfig.getAppContext();
        if (context == null || message == null) return;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, duration).show());
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }
}
