// Stands in for Tencent Location's TencentLocationRequest.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000;
    private int requestLevel;
    private boolean allowGPS = true;
    private boolean allowDirection;
    private boolean indoorLocationMode;
    private int locMode;
    private boolean gpsFirst;
    private long gpsFirstTimeOut;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public void setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public void setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
    }

    public void setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
    }

    public boolean isIndoorLocationMode() {
        return indoorLocationMode;
    }

    public void setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
    }

    public int getLocMode() {
        return locMode;
    }

    public void setLocMode(int locMode) {
        this.locMode = locMode;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    public void setGpsFirstTimeOut(long timeOut) {
        gpsFirstTimeOut = timeOut;
    }
}
