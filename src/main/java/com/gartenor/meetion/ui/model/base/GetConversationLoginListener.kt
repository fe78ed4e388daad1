/*
 * After the IM login succeeds, looks up the one-to-one or group conversation for uid and passes
 * the result to the listener through LoginConversationCallback.
 */
package com.gartenor.meetion.ui.model.base

import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.tencent.imsdk.v2.V2TIMManager

class GetConversationLoginListener(private val isGroup: Boolean, private val uid: String,private val listener : BaseAppViewModel.GetConversationListener) :
    LoginListener {
    /**
     * For isGroup false and uid 42 the lookup ID is c2c_42; for a group it is group_42.
     */
    override fun onLoginSuccess() {
        // Conversation IDs carry the conversation type as a prefix
        V2TIMManager.getConversationManager().getConversation(
            "${if (isGroup) "group" else "c2c"}_${uid}",LoginConversationCallback(listener)
        )
    }

    override fun onLoginError() {}
}
