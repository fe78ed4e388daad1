/*
 * Single callback handing back the conversation after a change; failures are not reported through
 * it.
 */
package com.gartenor.meetion.helper.chat.listener

import com.tencent.imsdk.v2.V2TIMConversation

/** A conversation whose notice, pin or existence was changed. */
interface ConversationNoticeListener {
    fun onSuccess(conversation: V2TIMConversation)
}
