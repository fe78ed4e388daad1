/*
 * Holds the ad network IDs, starts the two ad SDKs and gives screen sizes in pixels. initSdk runs
 * the GDT setup first, then hands off to BaseCsjHelper. That second start is asynchronous and
 * reports through EventBus, so initSdk returns before that SDK is ready. The ID vars are mutable
 * and are read only when init runs, so any change must be made before initSdk.
 */
package com.gartenor.meetion.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.view.WindowManager
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.ad.csj.BaseCsjHelper
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import java.util.HashMap

object BaseAdManager {

     /**
      * Read by initGdtSdk, and an empty value makes it skip GDT setup entirely.
      */
     var gdtAppId:String = "YOUR_GDT_APP_ID"
     var gdtTaskVideoAdId:String = "YOUR_GDT_TASK_VIDEO_AD_ID"
     /**
      * BaseCsjHelper.buildConfig passes this to TTAdConfig at init time.
      */
     var csjAppId:String = "YOUR_CSJ_APP_ID"
     var csjSplashId:String = "YOUR_CSJ_SPLASH_ID"
     var csjSplashAdId:String = "YOUR_CSJ_SPLASH_AD_ID"
     var csjTaskVideoAdId:String = "YOUR_CSJ_TASK_VIDEO_AD_ID"
     var csjTaskFullVideoAdId:String = "YOUR_CSJ_TASK_FULL_VIDEO_AD_ID"

     var csjTaskBannerAdId1:String = "YOUR_CSJ_TASK_BANNER_AD_ID_1"
     var csjTaskBannerAdId2:String = "YOUR_CSJ_TASK_BANNER_AD_ID_2"
     var csjTaskBannerAdId3:String = "YOUR_CSJ_TASK_BANNER_AD_ID_3"
     var csjTaskBannerAdId4:String = "YOUR_CSJ_TASK_BANNER_AD_ID_4"

    fun initSdk(){
        initGdtSdk(MyApplication.instance)
        initCsjAdSDK(MyApplication.instance)
    }

    private fun initCsjAdSDK(instance: MyApplication) {
        BaseCsjHelper.initMediationAdSdk(instance)
    }

    private fun initGdtSdk(application: Application) {
        if (StringHelper.isNotEmpty(gdtAppId)) {
            // The privacy switches are registered before GDTAdSdk.init, so the SDK starts with MAC
            // address, Android ID and device ID reading turned off.
            val customPrivacySetting: MutableMap<String, Boolean> = HashMap()
            customPrivacySetting["mac_address"] = false
            customPrivacySetting["android_id"] = false
            customPrivacySetting["device_id"] = false
            GlobalSetting.setAgreeReadPrivacyInfo(customPrivacySetting)
            GDTAdSdk.init(application, gdtAppId)
        }
    }


     /**
      * On version R and later this reads the current window bounds, and older versions use the
      * resource display metrics, so the two branches need not give the same value on one device.
      */
     val heightPixels:Int
        get(){
            val windowManager = MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = MyApplication.instance.resources.displayMetrics
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.height() // 获取高度（px）
            } else {
                // 低版本 displayMetrics 被过时的
                displayMetrics.heightPixels  // 获取高度(px)
            }
        }

    /**
     * Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28.0, so 28. Negative results truncate toward zero, so -10 dp gives -27.
     */
    fun dp2px(dpValue: Int): Int {
        val scale: Float = MyApplication.instance.resources.displayMetrics.density
        return (dpValue.toFloat() * scale + 0.5f).toInt()
    }

     val widthPixels:Int
        get(){
            val windowManager = MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = MyApplication.instance.resources.displayMetrics
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.width() // 获取宽度（px）
            } else {
                displayMetrics.widthPixels  // 获取宽度(px)
            }
        }

    fun openTestAdADN(activity: Activity){

    }

    fun openTxTest(activity: Activity){

    }

}
