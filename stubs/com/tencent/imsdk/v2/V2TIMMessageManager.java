// Stand-in for the Tencent IM SDK's V2TIMMessageManager (not served): creates messages, sends them into
// the in-process IMStore (both sides' conversations, unread counts), history, modifyMessage, read marks,
// receive options and message listeners.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    private static IMStore store() {
        return IMStore.get();
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.sender = store().loginUser();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text == null ? "" : text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.sender = store().loginUser();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data, description, extension);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.sender = store().loginUser();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage m = new V2TIMMessage();
        m.sender = store().loginUser();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION;
        m.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
        return m;
    }

    /**
     * To a user (receiver) or a group (groupID). Errors: 20007 the receiver blacklisted the sender, 20012 the
     * sender is muted for C2C, 10017 muted in the group, 10007 not a member, 10010 no such group.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            V2TIMManager.fail(callback, IMStore.ERR_INVALID, "no message");
            return null;
        }
        // priority and offlinePushInfo are never passed on, so they change nothing here.
        // onProgress is never called, even for image messages, whose upload progress the SDK
        // reports through it.
        int code = store().send(message, store().loginUser(), receiver, groupID, onlineUserOnly);
        if (code != 0) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        if (code == 0) {
            V2TIMManager.value(callback, message.copy());
        } else {
            V2TIMManager.fail(callback, code, code == IMStore.ERR_BLOCKED ? "blocked by the receiver"
                    : code == IMStore.ERR_NOT_LOGIN ? "not logged in" : code == IMStore.ERR_C2C_MUTED
                    || code == IMStore.ERR_GROUP_MUTED ? "sender is muted" : "send failed");
        }
        return message.getMsgID();
    }

    /** Writes the message's cloud custom data for both sides; the callback gets the stored message. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMMessage stored = msg == null ? null : store().modify(msg);
        if (callback == null) return;
        store().post(() -> {
            if (stored != null) callback.onComplete(0, "", stored);
            else callback.onComplete(IMStore.ERR_NOT_FOUND, "message not found", msg);
        });
    }

    /** Newest first, older than lastMsg (null: from the newest). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.value(callback, store().history("c2c_" + userID, count, lastMsg));
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.value(callback, store().history("group_" + groupID, count, lastMsg));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        store().clearUnread("c2c_" + userID);
        V2TIMManager.done(callback, 0, "");
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        store().clearUnread("group_" + groupID);
        V2TIMManager.done(callback, 0, "");
    }

    /** opt 0 receive and notify, 1 don't receive, 2 receive silently. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (userIDList != null) for (String id : userIDList) store().setRecvOpt("c2c_" + id, opt);
        V2TIMManager.done(callback, 0, "");
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        store().setRecvOpt("group_" + groupID, opt);
        V2TIMManager.done(callback, 0, "");
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        store().addMsgListener(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        store().removeMsgListener(listener);
    }
}
