// Stand-in for TUIKit's MessageContentHolder (tuichat, not served): a message in a bubble (msgArea, holding
// msgContentFrame) beside the sender's avatar, on the right for own messages. Each bind first resets the
// bubble, then calls layoutVariableViews for the content.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

public abstract class MessageContentHolder extends MessageBaseHolder {
    private static final int LINE_ID = View.generateViewId(), AREA_ID = View.generateViewId();
    private static final int LEFT_ID = View.generateViewId(), RIGHT_ID = View.generateViewId(), NAME_ID = View.generateViewId();

    protected LinearLayout msgArea;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    private final LinearLayout line;

    public MessageContentHolder(View itemView) {
        super(itemView);
        line = itemView.findViewById(LINE_ID);
        msgArea = itemView.findViewById(AREA_ID);
        leftUserIcon = itemView.findViewById(LEFT_ID);
        rightUserIcon = itemView.findViewById(RIGHT_ID);
        usernameText = itemView.findViewById(NAME_ID);
    }

    /** avatar | name over the bubble | avatar, in one line. */
    public static View newRowView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(context, 8);
        row.setPadding(pad, pad, pad, pad);
        LinearLayout line = new LinearLayout(context);
        line.setId(LINE_ID);
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int icon = dp(context, 40);
        ImageView left = new ImageView(context);
        left.setId(LEFT_ID);
        left.setScaleType(ImageView.ScaleType.CENTER_CROP);
        line.addView(left, new LinearLayout.LayoutParams(icon, icon));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);
        TextView name = new TextView(context);
        name.setId(NAME_ID);
        name.setTextSize(12);
        name.setTextColor(Color.GRAY);
        column.addView(name);
        LinearLayout area = new LinearLayout(context);
        area.setId(AREA_ID);
        FrameLayout frame = new FrameLayout(context);
        frame.setId(CONTENT_FRAME_ID);
        area.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(area, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        line.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView right = new ImageView(context);
        right.setId(RIGHT_ID);
        right.setScaleType(ImageView.ScaleType.CENTER_CROP);
        line.addView(right, new LinearLayout.LayoutParams(icon, icon));
        return row;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        Context context = itemView.getContext();
        LinearLayout column = (LinearLayout) msgArea.getParent();
        column.setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        V2TIMMessage m = msg.getV2TIMMessage();
        String face = m == null ? null : m.getFaceUrl();
        if (self && (face == null || face.isEmpty())) face = TUIChatConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        icon.setImageDrawable(null);
        if (face != null && !face.isEmpty()) GlideEngine.loadImage(icon, face);
        else icon.setBackgroundColor(0xFFDDDDDD);
        String nick = m == null ? null : m.getNickName();
        usernameText.setVisibility(msg.isGroup() && !self ? View.VISIBLE : View.GONE);
        usernameText.setText(nick == null || nick.isEmpty() ? msg.getSender() : nick);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(context, 8));
        bubble.setColor(self ? 0xFF95EC69 : Color.WHITE);
        msgArea.setBackground(bubble);
        int pad = dp(context, 10);
        msgArea.setPadding(pad, pad, pad, pad);
        layoutVariableViews(msg, position);
        line.requestLayout();
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
