// Stands in for CSJ mediation's MediationAdEcpmInfo: the stand-in ads earn nothing, so the eCPM is "0".
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public String getEcpm() {
        return "0";
    }
}
