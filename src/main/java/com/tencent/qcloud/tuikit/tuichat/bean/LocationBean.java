/*
 * Pairs a place result with a mutable status int for one map-picker row; the status changes
 * through setStatus while the place has no setter.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.lbssearch.httpresponse.Poi;

/**
 * A place in the map picker's list; status 1 marks the chosen one.
 */
public class LocationBean {

    public int status;
    public Poi poi;

    public LocationBean(int status, Poi poi) {
        this.status = status;
        this.poi = poi;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Poi getPoi() {
        return poi;
    }
}
