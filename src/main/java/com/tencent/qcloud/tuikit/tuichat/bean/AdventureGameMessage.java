/*
 * Serializable JSON payload for an adventure point message, tagged with a fixed businessID and
 * TUIChatConstants.version, and carrying one integer point value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

import java.io.Serializable;

public class AdventureGameMessage implements Serializable {

    public String businessID = "ADVENTURE_POINT";
    public int    version    = TUIChatConstants.version;

    public int point;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
