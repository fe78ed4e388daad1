// Stand-in for com.tencent.cos.xml.CosXmlServiceConfig (Tencent COS SDK, not served): the bucket region.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;

    private CosXmlServiceConfig(Builder b) {
        region = b.region;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private String region = "";

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * The flag is ignored here; the real config chooses http or https by it.
         */
        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
