// Stands in for GDT's NativeUnifiedAD: loading hands back the asked number of stand-in ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.AdStandIn;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        AdStandIn.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            // This always delivers exactly count ads and never calls onNoAD; the real SDK may
            // return fewer ads or none.
            for (int i = 0; i < count; i++) ads.add(new NativeUnifiedADData());
            listener.onADLoaded(ads);
        });
    }
}
