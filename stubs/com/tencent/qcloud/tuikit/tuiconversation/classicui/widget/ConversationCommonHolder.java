// Stand-in for TUIKit's ConversationCommonHolder (tuiconversation, not served), built in code: face,
// title, last message (its display text), time and the unread badge.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationCommonHolder extends ConversationBaseHolder {
    protected final ConversationIconView conversationIconView;
    protected final TextView titleText, messageText, timelineText, unreadText;

    public ConversationCommonHolder(Context context) {
        super(new LinearLayout(context));
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout row = (LinearLayout) rootView;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        int pad = Math.round(12 * d);
        row.setPadding(pad, pad, pad, pad);
        conversationIconView = new ConversationIconView(context);
        row.addView(conversationIconView, new LinearLayout.LayoutParams(Math.round(48 * d), Math.round(48 * d)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        titleText = new TextView(context);
        titleText.setTextSize(16);
        titleText.setTextColor(Color.BLACK);
        titleText.setSingleLine();
        messageText = new TextView(context);
        messageText.setTextSize(13);
        messageText.setTextColor(Color.GRAY);
        messageText.setSingleLine();
        messageText.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(titleText);
        texts.addView(messageText);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.setGravity(Gravity.END);
        timelineText = new TextView(context);
        timelineText.setTextSize(11);
        timelineText.setTextColor(Color.GRAY);
        unreadText = new TextView(context);
        unreadText.setTextSize(11);
        unreadText.setTextColor(Color.WHITE);
        unreadText.setGravity(Gravity.CENTER);
        unreadText.setPadding(Math.round(6 * d), 0, Math.round(6 * d), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFF74C31);
        badge.setCornerRadius(9 * d);
        unreadText.setBackground(badge);
        side.addView(timelineText);
        side.addView(unreadText);
        row.addView(side);
    }

    public static String displayText(V2TIMMessage last) {
        if (last == null) return "";
        TUIMessageBean bean = ChatMessageParser.parseMessage(last);
        String s = bean == null ? null : bean.onGetDisplayString();
        return s == null ? "" : s;
    }

    @Override
    public void layoutViews(ConversationInfo info, int position) {
        conversationIconView.setConversation(info);
        titleText.setText(info.getTitle());
        V2TIMMessage last = info.getLastMessage();
        messageText.setText(displayText(last));
        // The time is always a fixed MM-dd HH:mm stamp here, unlike TUIKit, which formats it
        // relative to the current day.
        timelineText.setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getTimestamp() * 1000));
        int unread = info.getUnRead();
        unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadText.setText(unread > 99 ? "99+" : String.valueOf(unread));
        rootView.setBackgroundColor(info.isTop() ? 0xFFF5F5F5 : Color.WHITE);
    }
}
