// Stand-in for the Tencent IM SDK's V2TIMLocationElem (not served): a location message's text and position.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMLocationElem implements Serializable {
    private final String desc;
    private final double longitude;
    private final double latitude;

    V2TIMLocationElem(String desc, double longitude, double latitude) {
        this.desc = desc;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getDesc() {
        return desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
