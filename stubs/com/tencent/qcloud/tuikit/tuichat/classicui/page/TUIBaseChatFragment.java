// Stand-in for TUIKit's chat page (tuichat, not served), built in code: a title bar (back, name and, in a
// C2C chat, call and blacklist), the message list (MessageAdapter, through the app's holders), a "more"
// panel whose buttons post the modified kit's CHAT_SEND_MESSAGE events (intMsg 1 location, 2 red packet,
// 3 truth, 4 adventure, 5 image swap; and the gift dialog), and an input with a send button.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.tools.utils.event.EventBusHelper;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.List;

public abstract class TUIBaseChatFragment extends Fragment {
    protected ChatInfo chatInfo;
    protected final MessageAdapter adapter = new MessageAdapter();
    protected TextView titleView;
    protected RecyclerView messageList;
    protected EditText inputText;
    protected LinearLayout morePanel;

    protected abstract ChatPresenter getPresenter();

    /** Buttons of the title bar's right side: {label, event}. */
    protected abstract void addTitleActions(LinearLayout bar);

    /** Buttons of the "more" panel. */
    protected abstract void addMoreActions(LinearLayout panel);

    protected int dp(float v) {
        return MessageBaseHolder.dp(requireContext(), v);
    }

    protected Button button(ViewGroup parent, String label, View.OnClickListener click) {
        Button b = new Button(parent.getContext());
        b.setText(label);
        b.setAllCaps(false);
        b.setOnClickListener(click);
        parent.addView(b, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return b;
    }

    protected void postSendMessage(int type) {
        morePanel.setVisibility(View.GONE);
        EventBusHelper.INSTANCE.postIntOk("CHAT_SEND_MESSAGE", type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        chatInfo = args == null ? null : (ChatInfo) args.getSerializable("chatInfo");
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFEDEDED);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        button(bar, "‹", v -> requireActivity().finish());
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(chatInfo == null ? "" : chatInfo.getChatName() != null && !chatInfo.getChatName().isEmpty()
                ? chatInfo.getChatName() : chatInfo.getId());
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addTitleActions(bar);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));

        messageList = new RecyclerView(context);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setStackFromEnd(true);
        messageList.setLayoutManager(lm);
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout input = new LinearLayout(context);
        input.setGravity(Gravity.CENTER_VERTICAL);
        input.setBackgroundColor(0xFFF7F7F7);
        button(input, "+", v -> morePanel.setVisibility(morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        inputText = new EditText(context);
        inputText.setHint("发消息");
        input.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button(input, "发送", v -> sendText());
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        HorizontalScrollView moreScroll = new HorizontalScrollView(context);
        morePanel = new LinearLayout(context);
        morePanel.setVisibility(View.GONE);
        addMoreActions(morePanel);
        moreScroll.addView(morePanel);
        root.addView(moreScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatPresenter presenter = getPresenter();
        if (presenter == null) return;
        presenter.setChatInfo(chatInfo);
        presenter.setChangeListener(this::loadMessages);
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter() != null) getPresenter().setChangeListener(null);
    }

    protected void loadMessages() {
        ChatPresenter presenter = getPresenter();
        if (presenter == null || messageList == null) return;
        presenter.loadMessage(new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> data) {
                adapter.setDataSource(data);
                if (!data.isEmpty()) messageList.scrollToPosition(data.size() - 1);
            }
        });
    }

    protected void sendText() {
        String text = inputText.getText().toString();
        if (text.trim().isEmpty() || getPresenter() == null) return;
        getPresenter().sendMessage(ChatMessageBuilder.buildTextMessage(text), false, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                inputText.setText("");
            }
        });
    }

    public MessageAdapter getMessageAdapter() {
        return adapter;
    }
}
