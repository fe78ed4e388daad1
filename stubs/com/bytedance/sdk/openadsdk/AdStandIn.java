// Shared by the ByteDance ad stand-ins (CSJ, GroMore, short-drama): callbacks on the main thread and the plain
// coloured view that stands for an ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class AdStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static View plainView(Context context) {
        View v = new View(context);
        v.setBackgroundColor(0xFFD8D8D8);
        v.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return v;
    }

    /** A banner or feed ad: a plain view as wide as its container and 50 dp high, placed in the app's ad container. */
    public static View bannerView(Context context) {
        View v = plainView(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, v.getMinimumHeight()));
        return v;
    }

    /** Covers the activity's content with a plain view (a full-screen ad). */
    public static View cover(Activity activity) {
        View v = plainView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(v,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    public static void remove(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }
}
