// Stands in for Tencent Map's TencentMapInitializer (privacy consent).
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    public static void setAgreePrivacy(boolean agree) {
    }
}
