// Stand-in for TUIKit's MessageBaseHolder (tuichat, not served): a message row. The constructor inflates
// getVariableLayout() into msgContentFrame (MessageContentHolder's bubble) or, for a whole-row holder,
// into the item view itself, so a subclass finds its views right after super(itemView).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    static final int CONTENT_FRAME_ID = View.generateViewId();

    protected FrameLayout msgContentFrame;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(CONTENT_FRAME_ID);
        ViewGroup target = msgContentFrame != null ? msgContentFrame : itemView instanceof ViewGroup ? (ViewGroup) itemView : null;
        int layout = getVariableLayout();
        if (layout != 0 && target != null) {
            try {
                LayoutInflater.from(itemView.getContext()).inflate(layout, target, true);
            } catch (RuntimeException e) {
                TUIChatLog.e("MessageBaseHolder", "cannot inflate the message layout: " + e);
            }
        }
    }

    /** A whole row for MessageBaseHolder subclasses. */
    public static View newRowView(Context context) {
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The layout of this kind of message (0: none, the holder builds its views). */
    public abstract int getVariableLayout();

    /**
     * The body is empty in this stub, so no row shows a message time, unlike TUIKit's
     * MessageBaseHolder, which fills its chat time line here.
     */
    public void layoutViews(TUIMessageBean msg, int position) {
    }
}
