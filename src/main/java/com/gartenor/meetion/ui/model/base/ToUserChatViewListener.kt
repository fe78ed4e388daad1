/*
 * Opens the chat screen once the view model has found the conversation, by passing that
 * conversation to the chat UI helper.
 */
package com.gartenor.meetion.ui.model.base

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

/**
 * 跳转到聊天页面的监听器，跳转到用户聊天页面
 */
class ToUserChatViewListener : BaseAppViewModel.GetConversationListener {
    override fun onSuccess(conversation: V2TIMConversation) {
        TUIConversationUtils.startChatActivity(conversation)
    }
}
