// Stands in for the short-drama SDK's IDPPrivacyController: what device data the SDK may use.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }
}
