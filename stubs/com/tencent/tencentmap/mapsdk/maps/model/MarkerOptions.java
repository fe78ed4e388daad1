// Stands in for Tencent Map's MarkerOptions.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    final LatLng position;
    String title;
    BitmapDescriptor icon;
    boolean infoWindowEnable = true;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The argument is ignored here, unlike the SDK, where a flat marker lies on the map surface.
     */
    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions clockwise(boolean clockwise) {
        return this;
    }
}
