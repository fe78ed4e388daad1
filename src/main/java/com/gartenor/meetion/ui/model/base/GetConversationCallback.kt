/*
 * Adapts an IM SDK value callback to the conversation listener, forwarding only non-null
 * conversations.
 */
package com.gartenor.meetion.ui.model.base

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback

class GetConversationCallback(private val listener: BaseAppViewModel.GetConversationListener) :
    V2TIMValueCallback<V2TIMConversation> {
    override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
        v2TIMConversation?.let {
           listener.onSuccess(it)
        }
    }

    /**
     * Errors are swallowed, so the listener gets no call when a lookup fails.
     */
    override fun onError(code: Int, desc: String) {}
}
