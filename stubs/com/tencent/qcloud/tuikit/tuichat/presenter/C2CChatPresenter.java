// Stand-in for TUIKit's C2CChatPresenter (tuichat, not served): a chat with one user.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class C2CChatPresenter extends ChatPresenter {
    @Override
    protected String receiver() {
        return chatInfo.getId();
    }

    @Override
    protected String groupID() {
        return null;
    }

    @Override
    protected void history(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE, null, callback);
    }

    @Override
    protected void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }
}
