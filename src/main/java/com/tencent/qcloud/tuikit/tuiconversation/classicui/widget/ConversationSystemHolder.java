/*
 * Binds a system conversation row: the icon view and title come from the ConversationInfo, the
 * last-message and time fields are always blanked, and an unread badge appears only for a positive
 * count.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationSystemHolder extends ConversationBaseHolder {

    protected LinearLayout leftItemLayout;
    protected ConversationIconView conversationIconView;
    protected TextView titleText;
    protected TextView messageText;
    protected TextView timelineText;
    protected TextView unreadText;

    public ConversationSystemHolder(View itemView) {
        super(itemView);
        leftItemLayout = rootView.findViewById(R.id.item_left);
        conversationIconView = rootView.findViewById(R.id.conversation_icon);
        titleText = rootView.findViewById(R.id.conversation_title);
        messageText = rootView.findViewById(R.id.conversation_last_msg);
        timelineText = rootView.findViewById(R.id.conversation_time);
        unreadText = rootView.findViewById(R.id.conversation_unread);
    }

    @Override
    public void layoutViews(ConversationInfo conversationInfo, int position) {
        conversationIconView.setConversation(conversationInfo);
        titleText.setText(conversationInfo.getTitle());
        // Cleared on each bind because the holder may be reused from a row that had text here.
        messageText.setText("");
        timelineText.setText("");

        if (conversationInfo.getUnRead() > 0) {
            unreadText.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 150 shows "99+", 99 shows "99", 42 shows "42".
            if (conversationInfo.getUnRead() > 99) {
                unreadText.setText("99+");
            } else {
                unreadText.setText(conversationInfo.getUnRead() + "");
            }
        } else {
            // GONE rather than INVISIBLE, so a zero or negative count leaves no gap.
            unreadText.setVisibility(View.GONE);
        }
    }
}
