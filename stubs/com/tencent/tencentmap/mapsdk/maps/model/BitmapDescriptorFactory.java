// Stands in for Tencent Map's BitmapDescriptorFactory.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
