// Stands in for CSJ mediation's per-ad manager: the eCPM of the ad shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpm = new MediationAdEcpmInfo();

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm;
    }
}
