/*
 * Picks an offline push channel name from the phone brand and logs it, and when the app is opened
 * from a notification, forwards the chat extras to the matching chat screen through TUICore.
 */
package com.gartenor.meetion.push

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.selsavel.tools.utils.LoggerHelper
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import com.tencent.qcloud.tuicore.TUIConstants
import com.tencent.qcloud.tuicore.TUICore

/**
 * 离线推送注册：按手机厂商选推送通道。没有接入厂商推送 SDK，所以只记下选中的通道，不向 IM 上报 token。
 */
class OfflinePushApi {
    fun registerPush(application: Application) {
        // Branches are tried in order and the first matching brand wins, so the honor check runs
        // before the huawei one.
        val channel = when {
            BrandUtil.isBrandXiaoMi() -> "xiaomi"
            BrandUtil.isBrandHonor() -> "honor"
            BrandUtil.isBrandHuawei() -> "huawei"
            BrandUtil.isBrandOppo() -> "oppo"
            BrandUtil.isBrandVivo() -> "vivo"
            else -> "none"
        }
        LoggerHelper.getLogger("push").d("${application.packageName}: offline push channel $channel, no vendor SDK")
    }

    /**
     * 点击推送打开应用时，intent 带着会话参数（TUIChat.CHAT_ID / CHAT_TYPE ...）：打开该会话，只处理一次。
     */
    fun handlePush(intent: Intent, activity: Activity) {
        val bundle = intent.extras ?: return
        if (bundle.getString(TUIConstants.TUIChat.CHAT_ID).isNullOrEmpty()) return
        // Removing the id from the intent makes a second call with the same intent stop at the
        // check above, while the copied extras bundle still carries the id to the chat screen.
        intent.removeExtra(TUIConstants.TUIChat.CHAT_ID)
        val isGroup = bundle.getInt(TUIConstants.TUIChat.CHAT_TYPE) == V2TIMConversation.V2TIM_GROUP
        // Group conversations open TUIGroupChatActivity; every other chat type opens
        // TUIC2CChatActivity.
        TUICore.startActivity(activity, if (isGroup) "TUIGroupChatActivity" else "TUIC2CChatActivity", bundle, -1)
    }
}
