/*
 * Reports a fate_view_show event to Umeng analytics, marking the view as popular and sending the
 * refresh flag as the string true or false.
 */
package com.gartenor.meetion.helper.chat

import com.gartenor.meetion.MyApplication
import com.umeng.analytics.MobclickAgent

object UMDataUploadHelper {
    fun uploadFateViewShow(isRefresh: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        map["fate_view_show"] = "popular"
        map["fate_view_refresh"] = if (isRefresh) "true" else "false"
        MobclickAgent.onEventObject(MyApplication.instance, "fate_view_show", map);
    }
}
