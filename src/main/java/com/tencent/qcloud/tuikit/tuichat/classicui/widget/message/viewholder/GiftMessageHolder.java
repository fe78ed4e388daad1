/*
 * Renders a gift card in a chat bubble. It loads the gift image with Glide and labels the button
 * by whether the current user sent the message. Taps go to the event bus: the button posts
 * SHOW_GIFT_DIALOG with the message's user ID, and the card posts SHOW_GIFT_ANIM with the gift
 * JSON. The bubble background is chosen last, by message direction.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavel.tools.utils.event.EventBusHelper;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class GiftMessageHolder extends MessageContentHolder {

    public static final String TAG = "GiftMessageHolder";

    private ImageView giftImage;
    private TextView giftName;
    private TextView giftBtn;
    private RelativeLayout giftGroup;

    public GiftMessageHolder(View itemView) {
        super(itemView);
        giftImage = itemView.findViewById(R.id.chat_gift_image);
        giftName = itemView.findViewById(R.id.chat_gift_name);
        giftGroup = itemView.findViewById(R.id.chat_gift_group);
        giftBtn = itemView.findViewById(R.id.chat_gift_btn);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_gift;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Padding and the default background are cleared first, and the cavity background set at
        // the end then takes their place.
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(null);
        if (msg instanceof GiftMessageBean) {
            String str = ((GiftMessageBean) msg).getGiftName();
            GlideEngine.loadImage(giftImage, ((GiftMessageBean) msg).getGiftUrl());
            giftName.setText("送你一个" + str);
            if (msg.isSelf()) {
                giftBtn.setText("再送一个");
            } else {
                giftBtn.setText("送Ta礼物");
            }
            // 为giftBtn 添加点击事件
            msgContentFrame.setClickable(true);
            // Both listeners capture msg and are replaced on every bind, so a recycled holder acts
            // on the message it now shows.
            giftBtn.setOnClickListener(v -> EventBusHelper.INSTANCE.postStringOk("SHOW_GIFT_DIALOG",
                    msg.getUserId()));
            giftGroup.setOnClickListener(v -> EventBusHelper.INSTANCE.postStringOk("SHOW_GIFT_ANIM",
                    ((GiftMessageBean) msg).getGiftJson()));
        }
        // This runs for every message, gift or not, so msgArea always ends with the self or the
        // other cavity background.
        if (msg.isSelf()) {
            msgArea.setBackgroundResource(R.drawable.chat_gift_bubble_self_cavity_bg);
        } else {
            msgArea.setBackgroundResource(R.drawable.chat_gift_bubble_other_cavity_bg);
        }
    }

}
