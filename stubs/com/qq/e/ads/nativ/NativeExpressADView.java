// Stands in for GDT's template ad view: holds a plain view; render reports success and, once attached, exposure.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.AdStandIn;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData data = new AdData();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return data;
    }

    /**
     * Ignored in this stub, so no video events are reported; GDT sends the view's playback events
     * to this listener.
     */
    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    public void render() {
        removeAllViews();
        addView(AdStandIn.plainView(getContext()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        AdStandIn.post(() -> {
            listener.onRenderSuccess(this);
            if (isAttachedToWindow()) listener.onADExposure(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
