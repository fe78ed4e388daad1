// Stands in for GroMore's AdLoadInfo (per-network load record).
package com.bytedance.msdk.api;

public class AdLoadInfo {
    public String adnName;
    public String adUnitId;

    public AdLoadInfo(String adnName, String adUnitId) {
        this.adnName = adnName;
        this.adUnitId = adUnitId;
    }
}
