// Stand-in for TUIKit's ScreenUtil (tuicore, not served): dp to pixels with the app's display density.
package com.tencent.qcloud.tuicore.util;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return Math.round(dpValue * TUIConfig.getAppContext().getResources().getDisplayMetrics().density);
    }
}
