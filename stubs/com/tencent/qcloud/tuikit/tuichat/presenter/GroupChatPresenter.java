// Stand-in for TUIKit's GroupChatPresenter (tuichat, not served): a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class GroupChatPresenter extends ChatPresenter {
    @Override
    protected String receiver() {
        return null;
    }

    @Override
    protected String groupID() {
        return chatInfo.getId();
    }

    @Override
    protected void history(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), PAGE, null, callback);
    }

    @Override
    protected void markRead() {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
    }
}
