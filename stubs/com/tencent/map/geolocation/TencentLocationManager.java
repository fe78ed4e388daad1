// Stands in for Tencent Location's TencentLocationManager: the device position comes from system properties
// "location.lat", "location.lng", "location.province", "location.city", "location.district" (default Hangzhou,
// Xihu district). A fix is delivered at once, then every request interval until the listener is removed.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /**
     * Empty: consent is neither recorded nor required here, while the real SDK needs it set true
     * before it will locate.
     */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static TencentLocation current() {
        return new TencentLocation(Double.parseDouble(System.getProperty("location.lat", "30.2590")),
                Double.parseDouble(System.getProperty("location.lng", "120.1300")),
                System.getProperty("location.province", "浙江省"), System.getProperty("location.city", "杭州市"),
                System.getProperty("location.district", "西湖区"));
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper).post(() -> listener.onLocationChanged(current(), TencentLocation.ERROR_OK, "ok"));
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (updates.get(listener) != this) return;
                listener.onLocationChanged(current(), TencentLocation.ERROR_OK, "ok");
                if (updates.get(listener) == this) handler.postDelayed(this, request.getInterval());
            }
        };
        updates.put(listener, tick);
        handler.post(tick);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        updates.remove(listener);
    }
}
