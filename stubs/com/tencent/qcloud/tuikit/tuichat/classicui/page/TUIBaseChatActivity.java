// Stand-in for the modified TUIKit TUIBaseChatActivity (tuichat, not served): reads CHAT_ID, CHAT_NAME and
// CHAT_TYPE into a ChatInfo (a GroupInfo for a group) and hands it to initChat; passes the app's ok
// events to onEventOk while the page lives. Java, so subclasses may take the event as nullable or not.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.selsavel.tools.utils.event.EventAction;
import com.selsavel.tools.utils.event.EventBusHelper;
import com.selsavel.tools.utils.event.EventMessage;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TUIBaseChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.INSTANCE.registerEventBus(this);
        initChat(chatInfo(getIntent()));
    }

    private static ChatInfo chatInfo(Intent intent) {
        String id = intent == null ? null : intent.getStringExtra(TUIConstants.TUIChat.CHAT_ID);
        if (id == null || id.isEmpty()) return null;
        boolean group = intent.getIntExtra(TUIConstants.TUIChat.CHAT_TYPE, V2TIMConversation.V2TIM_C2C) == V2TIMConversation.V2TIM_GROUP;
        ChatInfo info = group ? new GroupInfo() : new ChatInfo();
        info.setId(id);
        info.setChatName(intent.getStringExtra(TUIConstants.TUIChat.CHAT_NAME));
        info.setType(group ? ChatInfo.TYPE_GROUP : ChatInfo.TYPE_C2C);
        return info;
    }

    public void initChat(ChatInfo chatInfo) {
    }

    public void onEventOk(EventMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventThread(EventMessage message) {
        if (message.getAction() == EventAction.ACTION_OK) onEventOk(message);
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.INSTANCE.unRegisterEventBus(this);
    }
}
