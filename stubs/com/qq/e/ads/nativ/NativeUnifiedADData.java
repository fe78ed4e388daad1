// Stands in for GDT's self-rendered ad data: a titled ad with no description or icon.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
    public String getTitle() {
        // A fixed title, unlike the real ad's own title.
        return "广告";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }
}
