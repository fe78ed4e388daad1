// Stand-in for TUIKit's TUIGroupChatFragment (tuichat, not served): the group chat page; its "more" panel
// has location and red packet (what the group page handles).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private GroupChatPresenter presenter;

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected ChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void addTitleActions(LinearLayout bar) {
    }

    @Override
    protected void addMoreActions(LinearLayout panel) {
        button(panel, "位置", v -> postSendMessage(1));
        button(panel, "红包", v -> postSendMessage(2));
    }
}
