// Stands in for the short-drama SDK's drama detail page settings.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPDramaDetailConfig {
    final String mode;
    int freeSet;
    int lockSet;
    IDramaDetailEnterDelegate enterDelegate;
    IDPDramaListener listener;
    IDPAdListener adListener;

    public interface IDramaDetailEnterDelegate {
        void onEnter(Context context, DPDrama drama, int index);
    }

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig setEnterDelegate(IDramaDetailEnterDelegate delegate) {
        enterDelegate = delegate;
        return this;
    }

    public DPDramaDetailConfig freeSet(int count) {
        freeSet = count;
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        lockSet = count;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener listener) {
        adListener = listener;
        return this;
    }
}
