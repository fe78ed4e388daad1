// Stand-in for TUIKit's ChatPresenter (tuichat, not served): one chat's messages from the IM, sending,
// read marks; tells the page when its conversation changed. A send refused with 20007 (the peer
// blacklisted us) posts SEND_MESSAGE_ERROR_20007 with the peer's ID, as the modified kit does.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.selsavel.tools.utils.event.EventBusHelper;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;

public abstract class ChatPresenter {
    public static final int PAGE = 100;

    protected ChatInfo chatInfo;
    private Runnable onChanged;
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> list) {
            for (V2TIMConversation c : list) {
                if (c.getConversationID().equals(conversationID())) changed();
            }
        }
    };

    public void initListener() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    public void removeListener() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** The page's reload, run when this chat's conversation changes. */
    public void setChangeListener(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void changed() {
        if (onChanged != null) onChanged.run();
    }

    protected abstract String receiver();

    protected abstract String groupID();

    protected String conversationID() {
        return chatInfo == null ? "" : groupID() != null ? "group_" + groupID() : "c2c_" + receiver();
    }

    protected abstract void history(V2TIMValueCallback<List<V2TIMMessage>> callback);

    protected abstract void markRead();

    /** Oldest first; marks the chat read. */
    public void loadMessage(IUIKitCallback<List<TUIMessageBean>> callback) {
        if (chatInfo == null) return;
        // Only the newest PAGE messages are fetched, with no way to page back to older ones,
        // unlike TUIKit's presenter, which loads earlier history as the user scrolls up.
        history(new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                markRead();
                callback.onSuccess(ChatMessageParser.parseMessageList(messages));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIChat", code, desc);
            }
        });
    }

    public void sendMessage(TUIMessageBean message, boolean onlineUserOnly, IUIKitCallback<TUIMessageBean> callback) {
        if (chatInfo == null || message == null || message.getV2TIMMessage() == null) return;
        message.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver(), groupID(),
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, onlineUserOnly, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_SUCCESS);
                        if (callback != null) callback.onSuccess(ChatMessageParser.parseMessage(sent));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        if (code == 20007) {
                            EventBusHelper.INSTANCE.postStringOk("SEND_MESSAGE_ERROR_20007", chatInfo.getId());
                        } else {
                            ToastUtil.toastShortMessage("发送失败 " + code + " " + desc);
                        }
                        if (callback != null) callback.onError("TUIChat", code, desc);
                    }
                });
    }
}
