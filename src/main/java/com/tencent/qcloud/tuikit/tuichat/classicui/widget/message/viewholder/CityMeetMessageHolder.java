/*
 * Renders a city-meet card inside a chat bubble. The constructor looks up the card's views once,
 * and layoutVariableViews fills them from a CityMeetMessageBean. It also strips the shared bubble
 * styling, picks the container colour and makes the whole card open a detail screen through
 * TUICore with the meet ID.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavel.tools.utils.ClickHelper;
import com.selsavel.tools.utils.StringHelper;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CityMeetMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CityMeetMessageHolder extends MessageContentHolder {

    public static final String TAG = "CityMeetMessageHolder";

    private TextView item_title;
    private TextView item_time;
    private TextView item_address;
    private LinearLayout meetionContainer;
    private LinearLayout meetionGroup;

    public CityMeetMessageHolder(View itemView) {
        super(itemView);
        meetionGroup = itemView.findViewById(R.id.meetionGroup);
        item_title = itemView.findViewById(R.id.item_title);
        item_time = itemView.findViewById(R.id.item_time);
        item_address = itemView.findViewById(R.id.item_address);
        meetionContainer = itemView.findViewById(R.id.meetionContainer);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_city_meet;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The card draws its own look, so the shared bubble area loses its padding and background
        // on every bind, also for messages that are not CityMeetMessageBean.
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(null);
        if (msg instanceof CityMeetMessageBean) {
            item_title.setText(((CityMeetMessageBean) msg).getMeetTitle());
            item_time.setText(((CityMeetMessageBean) msg).getMeetTime());
            item_address.setText(((CityMeetMessageBean) msg).getMeetAddress());
            try {
                // 设置文字容器
                String meetColor = ((CityMeetMessageBean) msg).getMeetColor();
                // Only a non-empty value starting with '#' reaches Color.parseColor. Any other
                // value falls back to the default colour in the else branch. A '#' string that
                // parseColor rejects, such as "#12", falls back to it in the catch.
                if (StringHelper.INSTANCE.isNotEmpty(meetColor) && meetColor.startsWith("#")) {
                    meetionContainer.setBackgroundColor(Color.parseColor(meetColor));
                } else {
                    meetionContainer.setBackgroundColor(Color.parseColor("#AF6861"));
                }
            } catch (Exception e) {
                meetionContainer.setBackgroundColor(Color.parseColor("#AF6861"));
            }
            // The lambda captures msg and is replaced on every bind, so a recycled holder opens
            // the meet ID of the message it now shows.
            meetionGroup.setOnClickListener(v -> {
                // 防止重复点击
                if (ClickHelper.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("meetionId", ((CityMeetMessageBean) msg).getMeetId());
                TUICore.startContainerActivity("com.gartenor.meetion.ui.view.friend.meetion.MeetionDetailFragment",
                        bundle);
            });
        }
    }

}
