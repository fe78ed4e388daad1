/*
 * Responds to a successful conversation lookup by starting the chat activity for that conversation
 * through the TUI conversation utility.
 */
package com.gartenor.meetion.ui.model.base

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

class ChatToServiceListener : BaseAppViewModel.GetConversationListener {
    override fun onSuccess(conversation: V2TIMConversation) {
        TUIConversationUtils.startChatActivity(conversation)
    }
}
