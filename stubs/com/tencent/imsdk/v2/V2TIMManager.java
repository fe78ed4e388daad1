// Stand-in for the Tencent IM SDK's V2TIMManager (not served): login, profiles, plain C2C text and group
// join, over the in-process IMStore. Callbacks run on the main looper, as the SDK's do.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDS = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMOfflinePushManager PUSH = new V2TIMOfflinePushManager();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDS;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return PUSH;
    }

    static IMStore store() {
        return IMStore.get();
    }

    static void done(V2TIMCallback cb, int code, String desc) {
        if (cb == null) return;
        store().post(() -> {
            if (code == 0) cb.onSuccess();
            else cb.onError(code, desc);
        });
    }

    static <T> void value(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) store().post(() -> cb.onSuccess(value));
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) store().post(() -> cb.onError(code, desc));
    }

    static boolean loggedIn() {
        return store().loginUser() != null;
    }

    /** A different user logging in takes over this process's session (the previous one is logged out). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code = store().login(userID, userSig);
        done(callback, code, code == 0 ? "" : "invalid userID or userSig");
    }

    public void logout(V2TIMCallback callback) {
        store().logout();
        done(callback, 0, "");
    }

    public String getLoginUser() {
        return store().loginUser();
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGES.createTextMessage(text);
        MESSAGES.sendMessage(m, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, callback == null ? null
                : new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
        return m.getMsgID();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, IMStore.ERR_INVALID, "empty userIDList");
            return;
        }
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        for (String id : userIDList) if (store().hasUser(id)) out.add(store().profile(id)); // only users who exist
        value(callback, out);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = store().loginUser();
        if (me == null) {
            done(callback, IMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        store().setProfile(me, info);
        done(callback, 0, "");
    }

    /** Free-access groups take the user at once; others file a join application for the admins. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code = store().join(groupID, message);
        done(callback, code, code == IMStore.ERR_NO_GROUP ? "group not found" : code == IMStore.ERR_ALREADY_MEMBER
                ? "already a member" : code == IMStore.ERR_FULL ? "group is full" : code == 0 ? "" : "join refused");
    }
}
