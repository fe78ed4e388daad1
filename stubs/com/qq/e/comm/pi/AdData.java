// Stands in for GDT's AdData: the stand-in ads are plain pictures (pattern type 1), not videos (2).
package com.qq.e.comm.pi;

public class AdData {
    public int getAdPatternType() {
        return 1;
    }
}
