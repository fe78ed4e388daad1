// Stand-in for the Tencent IM SDK's V2TIMConversation (not served): a snapshot of one of the logged-in
// user's conversations in the in-process IM. IDs are "c2c_" + user ID or "group_" + group ID.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMConversation implements Serializable {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    int recvOpt;
    long orderKey;
    V2TIMMessage lastMessage;

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
