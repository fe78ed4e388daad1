// Stand-in for com.tencent.cos.xml.transfer.TransferConfig (Tencent COS SDK, not served): nothing to tune locally.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
