// Stands in for GroMore's UIUtils.
package com.bytedance.msdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class UIUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
