/*
 * Paged conversation callback: pass nextSeq to the next request and stop once isFinished is true;
 * onError carries no detail.
 */
package com.gartenor.meetion.helper.chat.listener;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

/** One page of conversations, the seq to go on from and whether it was the last page. */
public interface ConversationListener {
    void onSuccess(List<V2TIMConversation> list, long nextSeq, boolean isFinished);

    void onError();
}
