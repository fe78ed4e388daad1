/*
 * Binds an adventure card message. It fills the two text views from the bean's title, and on a tap
 * it posts the bean on the event bus under "SEND_GAME_ADVENTURE_MESSAGE" for a handler to act on.
 * Its bubble is a hollow background chosen by whether the current user sent the message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavel.tools.utils.ClickHelper;
import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.selsavel.tools.utils.event.EventBusHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AdventureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * 冒险游戏消息
 */
public class AdventureMessageHolder extends MessageContentHolder {

    public static final String TAG = AdventureMessageHolder.class.getSimpleName();
    private ImageView itemImage;
    private TextView itemTitle;
    private TextView itemContent;
    private RelativeLayout itemGroup;

    public AdventureMessageHolder(View itemView) {
        super(itemView);

        itemImage = itemView.findViewById(R.id.item_image);
        itemTitle = itemView.findViewById(R.id.item_title);
        itemContent = itemView.findViewById(R.id.item_content);
        itemGroup = itemView.findViewById(R.id.item_group);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_adventure;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {

        if (msg instanceof AdventureMessageBean) {

            LoggerHelper.INSTANCE.getLogger("Chat").json(JsonHelper.toJson(msg));

            String cloudCustomData = msg.getV2TIMMessage().getCloudCustomData();

            LoggerHelper.INSTANCE.getLogger("Chat").d(cloudCustomData);

            AdventureMessageBean adventureMessageBean = (AdventureMessageBean) msg;

            itemTitle.setText(adventureMessageBean.getTitle());
            itemContent.setText(adventureMessageBean.getTitle());

            // Set on each bind, replacing the listener of the message this recycled holder showed
            // before. isFastClick drops rapid repeat taps.
            itemGroup.setOnClickListener(v -> {
                if (ClickHelper.isFastClick()) {
                    return;
                }
                Bundle message = new Bundle();
                // Compiles only because the message bean is Serializable; the handler reads it
                // back under the key "message".
                message.putSerializable("message", msg);
                EventBusHelper.INSTANCE.postBundleOk("SEND_GAME_ADVENTURE_MESSAGE", message);
            });

        }

        // Runs for every message, adventure or not, before the bubble is picked by sender side.
        msgArea.setBackground(null);

        if (msg.isSelf()) {
            msgArea.setBackgroundResource(R.drawable.chat_gift_bubble_self_cavity_bg);
        } else {
            msgArea.setBackgroundResource(R.drawable.chat_gift_bubble_other_cavity_bg);
        }
        // Zeroed after setBackgroundResource because setting a background applies the drawable's
        // own padding, which this call removes.
        msgArea.setPadding(0, 0, 0, 0);

    }
}
