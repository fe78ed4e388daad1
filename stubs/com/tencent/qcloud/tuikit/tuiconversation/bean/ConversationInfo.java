// Stand-in for TUIKit's ConversationInfo (tuiconversation, not served): one row of the conversation list,
// made from a V2TIMConversation.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversation.getConversationID();
    }

    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public String getIconUrl() {
        return conversation.getFaceUrl();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public V2TIMMessage getLastMessage() {
        return conversation.getLastMessage();
    }
}
