// Stands in for the short-drama SDK's DPSdkConfig.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    IDPPrivacyController privacyController;

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder privacyController(IDPPrivacyController controller) {
            config.privacyController = controller;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
