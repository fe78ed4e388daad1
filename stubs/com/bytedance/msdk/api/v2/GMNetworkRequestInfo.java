// Stands in for GroMore's GMNetworkRequestInfo (fallback network and ids for a splash request).
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
    protected final String adnName;
    protected final String appId;
    protected final String adUnitId;

    protected GMNetworkRequestInfo(String adnName, String appId, String adUnitId) {
        this.adnName = adnName;
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
