// Stands in for Huawei ScanKit's HmsScan (code type constants).
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
}
