// Shared by the GDT (Tencent ads) stand-ins: callbacks on the main thread and the plain view that stands for an ad.
package com.qq.e.comm;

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
        v.setBackgroundColor(0xFFDCE3EA);
        v.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return v;
    }

    /** Covers the activity's content with a plain view (a full-screen ad); null when there is no activity. */
    public static View cover(Context context) {
        if (!(context instanceof Activity)) return null;
        View v = plainView(context);
        ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(v,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    public static void remove(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }
}
