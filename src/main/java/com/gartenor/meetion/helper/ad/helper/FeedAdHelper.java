/*
 * Starts native feed ad loads through a new AdFeedManager on each call, and the results go to the
 * caller's GMNativeAdLoadCallback. Right after starting the load, each method reads the load-info
 * list from the manager's GMUnifiedNativeAd. When that list is non-empty, it is logged as JSON
 * under the "ad" tag. The two methods differ only in ad count; the first always asks for 3.
 */
package com.gartenor.meetion.helper.ad.helper;

import android.app.Activity;

import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.gartenor.meetion.R;
import com.gartenor.meetion.helper.AppHelper;
import com.gartenor.meetion.helper.ad.manager.AdFeedManager;

import java.util.List;

public class FeedAdHelper {
    public void loadAd(Activity activity, GMNativeAdLoadCallback callback){
        // The manager is not stored anywhere, so the callback is the only way to reach the loaded
        // ads.
        AdFeedManager adFeedManager = new AdFeedManager(activity, callback);
        //传入Feed代码位id，加载广告
        adFeedManager.loadAdWithCallback(AppHelper.INSTANCE.getString(R.string.gro_more_NativeAd), 3);
        //获取流量方ab测信息接口
        GMUnifiedNativeAd gmUnifiedNativeAd = adFeedManager.getGMUnifiedNativeAd();
        // A null ad object, or a null or empty info list, is skipped and nothing is logged.
        if (gmUnifiedNativeAd != null) {
            List<AdLoadInfo> adLoadInfoList = gmUnifiedNativeAd.getAdLoadInfoList();
            if (adLoadInfoList != null && adLoadInfoList.size() > 0) {

                LoggerHelper.INSTANCE.getLogger("ad").json(JsonHelper.beanToJson(adLoadInfoList));

            }
        }
    }

    /**
     * The count is passed straight to the manager as the number of ads to request.
     */
    public void loadAd(Activity activity, int count, GMNativeAdLoadCallback callback){
        AdFeedManager adFeedManager = new AdFeedManager(activity, callback);
        //传入Feed代码位id，加载广告
        adFeedManager.loadAdWithCallback(AppHelper.INSTANCE.getString(R.string.gro_more_NativeAd), count);
        //获取流量方ab测信息接口
        GMUnifiedNativeAd gmUnifiedNativeAd = adFeedManager.getGMUnifiedNativeAd();
        if (gmUnifiedNativeAd != null) {
            List<AdLoadInfo> adLoadInfoList = gmUnifiedNativeAd.getAdLoadInfoList();
            if (adLoadInfoList != null && adLoadInfoList.size() > 0) {

                LoggerHelper.INSTANCE.getLogger("ad").json(JsonHelper.beanToJson(adLoadInfoList));

            }
        }
    }
}
