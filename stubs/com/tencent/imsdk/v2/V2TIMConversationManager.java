// Stand-in for the Tencent IM SDK's V2TIMConversationManager (not served): the logged-in user's
// conversations in the in-process IMStore, their unread counts, pinning and deletion.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    private static IMStore store() {
        return IMStore.get();
    }

    /** Pinned first, then newest; nextSeq is the index to go on from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMManager.loggedIn()) {
            V2TIMManager.fail(callback, IMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = store().conversations();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size()), to = (int) Math.min((long) from + count, all.size());
        V2TIMManager.value(callback, new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }

    /** "c2c_" + user ID or "group_" + group ID; a conversation with no message yet is given too. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!V2TIMManager.loggedIn()) {
            V2TIMManager.fail(callback, IMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        V2TIMConversation c = store().conversation(conversationID);
        if (c == null) V2TIMManager.fail(callback, IMStore.ERR_INVALID, "invalid conversationID");
        else V2TIMManager.value(callback, c);
    }

    /** "" clears every conversation; the two seq/time bounds are not used (everything is cleared). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        // This always reports code 0 with no login check, while the SDK clears only up to the
        // given timestamp or sequence when it is nonzero.
        store().clearUnread(conversationID);
        V2TIMManager.done(callback, 0, "");
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.value(callback, store().totalUnread());
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        boolean ok = store().pin(conversationID, isPinned);
        V2TIMManager.done(callback, ok ? 0 : IMStore.ERR_INVALID, ok ? "" : "no such conversation");
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        boolean ok = store().delete(conversationID);
        V2TIMManager.done(callback, ok ? 0 : IMStore.ERR_INVALID, ok ? "" : "no such conversation");
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        store().addConvListener(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        store().removeConvListener(listener);
    }
}
