// Stand-in for TUIKit's plain message holder (tuichat, not served): the row of every message with no
// registered holder: an image message shows its image, any other its display text.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView text;
    private final ImageView image;

    public TextMessageHolder(View itemView) {
        super(itemView);
        text = new TextView(itemView.getContext());
        text.setTextSize(16);
        text.setTextColor(0xFF222222);
        msgContentFrame.addView(text);
        image = new ImageView(itemView.getContext());
        image.setAdjustViewBounds(true);
        int size = dp(itemView.getContext(), 160);
        msgContentFrame.addView(image, new FrameLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TextMessageHolder(ViewGroup parent) {
        this(MessageContentHolder.newRowView(parent.getContext()));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        boolean isImage = msg instanceof ImageMessageBean && ((ImageMessageBean) msg).getPath() != null;
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        text.setVisibility(isImage ? View.GONE : View.VISIBLE);
        // The text is set as plain characters in this stub, so emoji codes show as written, unlike
        // TUIKit's TextMessageHolder, which turns them into images through FaceManager.
        if (isImage) GlideEngine.loadImage(image, ((ImageMessageBean) msg).getPath());
        else text.setText(msg.onGetDisplayString());
    }

    public TextView getTextView() {
        return text;
    }
}
