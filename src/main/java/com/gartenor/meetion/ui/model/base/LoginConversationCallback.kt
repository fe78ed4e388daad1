/*
 * Passes a non-null conversation from the SDK lookup on to the listener and drops a null result.
 */
package com.gartenor.meetion.ui.model.base

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback

class LoginConversationCallback(private val listener: BaseAppViewModel.GetConversationListener) :
    V2TIMValueCallback<V2TIMConversation> {
    override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
        v2TIMConversation?.let{
            listener.onSuccess(it)
        }
    }

    /**
     * Lookup errors are not reported, so the listener receives no call.
     */
    override fun onError(code: Int, desc: String) {}
}
