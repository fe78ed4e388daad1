// Stand-in for TUIKit's ConversationBaseHolder (tuiconversation, not served): a conversation row.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public abstract class ConversationBaseHolder extends RecyclerView.ViewHolder {
    protected View rootView;

    public ConversationBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public abstract void layoutViews(ConversationInfo conversationInfo, int position);
}
