// Stand-in for TUIKit's TUIC2CChatFragment (tuichat, not served): the chat page with one user; its title
// bar posts CALL_PHONE_DIALOG and can blacklist the peer; its "more" panel has all five games/tools and
// the gift dialog.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.widget.LinearLayout;

import com.selsavel.tools.utils.event.EventBusHelper;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.Collections;
import java.util.List;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private C2CChatPresenter presenter;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected ChatPresenter getPresenter() {
        return presenter;
    }

    private String peer() {
        return chatInfo == null ? "" : chatInfo.getId();
    }

    @Override
    protected void addTitleActions(LinearLayout bar) {
        button(bar, "通话", v -> EventBusHelper.INSTANCE.postOk("CALL_PHONE_DIALOG"));
        button(bar, "拉黑", v -> V2TIMManager.getFriendshipManager().addToBlackList(Collections.singletonList(peer()),
                new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> results) {
                        ToastUtil.toastShortMessage("已加入黑名单");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("拉黑失败");
                    }
                }));
        if (chatInfo != null && (chatInfo.getChatName() == null || chatInfo.getChatName().isEmpty())) {
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(peer()), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infos) {
                    String nick = infos.isEmpty() ? null : infos.get(0).getNickName();
                    if (nick != null && !nick.isEmpty() && titleView != null) titleView.setText(nick);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    @Override
    protected void addMoreActions(LinearLayout panel) {
        button(panel, "位置", v -> postSendMessage(1));
        button(panel, "红包", v -> postSendMessage(2));
        button(panel, "真心话", v -> postSendMessage(3));
        button(panel, "大冒险", v -> postSendMessage(4));
        button(panel, "以图换图", v -> postSendMessage(5));
        button(panel, "礼物", v -> {
            morePanel.setVisibility(android.view.View.GONE);
            EventBusHelper.INSTANCE.postStringOk("SHOW_GIFT_DIALOG", peer());
        });
    }
}
