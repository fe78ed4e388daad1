/*
 * Builds the splash request info by pairing the app id and splash unit id from string resources
 * into a PangleNetworkRequestInfo.
 */
package com.gartenor.meetion.helper.ad.helper;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.gartenor.meetion.R;
import com.gartenor.meetion.helper.AppHelper;

public class SplashAdHelper {

    public static GMNetworkRequestInfo getGMNetworkRequestInfo(){
        String appId = AppHelper.INSTANCE.getString(R.string.gro_more_appId);
        String splashId = AppHelper.INSTANCE.getString(R.string.gro_more_splashId);
        return new PangleNetworkRequestInfo(appId, splashId);
    }

}
