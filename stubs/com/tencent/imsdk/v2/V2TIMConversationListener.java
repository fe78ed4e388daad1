// Stand-in for the Tencent IM SDK's V2TIMConversationListener (not served): the logged-in user's
// conversations that changed (new message, read, pinned, deleted).
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Only onConversationChanged exists here, while the SDK's listener also has onNewConversation and
 * a total-unread-changed callback.
 */
public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
