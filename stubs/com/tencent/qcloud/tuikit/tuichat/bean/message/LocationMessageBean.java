// Stand-in for TUIKit's LocationMessageBean (tuichat, not served): a place with its text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class LocationMessageBean extends TUIMessageBean {
    private String desc;
    private double longitude;
    private double latitude;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message.getLocationElem() != null) {
            desc = message.getLocationElem().getDesc();
            longitude = message.getLocationElem().getLongitude();
            latitude = message.getLocationElem().getLatitude();
        }
        setExtra("[位置]");
    }

    @Override
    public String onGetDisplayString() {
        return "[位置] " + (desc == null ? "" : desc);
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
