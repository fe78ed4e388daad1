/*
 * Shows a game hint line in the chat with up to two action buttons. layoutViews picks the text and
 * the top-button label by whether the sender is the logged-in user. It shows a bottom button only
 * while the message is at most 300 seconds old and its cloudCustomData, parsed as
 * GameMessageStatusInfo, has a non-empty isShowHintBtn other than "1". Tapping that button calls
 * initEditMessage, which sets isShowHintBtn to "1" on the message and pushes the change through
 * the IM SDK's modifyMessage, so later binds of that message hide the button. It then posts the
 * button type on the event bus.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.selsavel.tools.utils.StringHelper;
import com.selsavel.tools.utils.event.EventBusHelper;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GameMessageStatusInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GameHintMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class GameHintMessageHolder extends MessageBaseHolder {

    protected TextView hintContent;
    protected TextView hintBtn;
    protected ShapeTextView bottomBtn;

    public GameHintMessageHolder(View itemView) {
        super(itemView);
        hintContent = itemView.findViewById(R.id.item_hint_content);
        hintBtn = itemView.findViewById(R.id.item_hint_btn);
        bottomBtn = itemView.findViewById(R.id.item_bottom_btn);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_item_game_hint;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // The whole bean is logged as JSON on every bind.
        LoggerHelper.INSTANCE.getLogger("Chat").json(JsonHelper.beanToJson(msg));
        if (msg instanceof GameHintMessageBean) {
            String btnText;
            // getSender() is dereferenced here, so a sender is needed for the own-versus-other
            // choice.
            if (msg.getSender().equals(TUILogin.getLoginUser())) {
                hintContent.setText(((GameHintMessageBean) msg).getMineShowContent());
                btnText = ((GameHintMessageBean) msg).getBtnMineText();
            } else {
                hintContent.setText(((GameHintMessageBean) msg).getContent());
                btnText = ((GameHintMessageBean) msg).getBtnText();
            }
            String btnBottomText = ((GameHintMessageBean) msg).getBottomBtnText();
            if (StringHelper.INSTANCE.isNotEmpty(btnBottomText)) {
                // 如果当前时间大于消息时间 5分钟，则隐藏按钮
                V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();
                String cloudCustomData = v2TIMMessage.getCloudCustomData();
                GameMessageStatusInfo gameMessageStatusInfo = JsonHelper.fromJson(cloudCustomData, GameMessageStatusInfo.class);
                // V2TIMMessage timestamps are in seconds, so the current time is divided down to
                // seconds before the difference is compared with 300.
                long currentTime = System.currentTimeMillis() / 1000;
                long messageTime = v2TIMMessage.getTimestamp();
                // Example: a message sent 200 s ago whose data has isShowHintBtn "0" shows the
                // button. At 301 s, with isShowHintBtn "1" or empty, or with no parsable data, it
                // is hidden.
                if (currentTime - messageTime <= 300
                        && gameMessageStatusInfo != null
                        && gameMessageStatusInfo.isShowHintBtn!=null
                        &&StringHelper.INSTANCE.isNotEmpty(gameMessageStatusInfo.isShowHintBtn)
                        && !gameMessageStatusInfo.isShowHintBtn.equals("1")) {
                    String bottomBtnType = ((GameHintMessageBean) msg).getBottomBtnType();
                    bottomBtn.setText(btnBottomText);
                    bottomBtn.setVisibility(View.VISIBLE);
                    // The message data is rewritten before the event is posted and the button
                    // hidden, so a later bind of the same message object already sees
                    // isShowHintBtn "1".
                    bottomBtn.setOnClickListener(v -> {
                        initEditMessage(msg.getV2TIMMessage());
                        EventBusHelper.INSTANCE.postOk(bottomBtnType);
                        bottomBtn.setVisibility(View.GONE);
                    });
                } else {
                    // Text and visibility are reset in each hidden branch because a reused holder
                    // may still show another message's button.
                    bottomBtn.setText("");
                    bottomBtn.setVisibility(View.GONE);
                }
            } else {
                bottomBtn.setText("");
                bottomBtn.setVisibility(View.GONE);
            }
            if (StringHelper.INSTANCE.isNotEmpty(btnText)) {
                hintBtn.setVisibility(View.VISIBLE);
                hintBtn.setText(btnText);
                String btnType = ((GameHintMessageBean) msg).getBtnType();
                // The top button posts its own type under the SEND_GAME_TRUTH_MESSAGE key, and its
                // listener is set again on each bind.
                hintBtn.setOnClickListener(v -> EventBusHelper.INSTANCE.postStringOk("SEND_GAME_TRUTH_MESSAGE", btnType));
            } else {
                hintBtn.setVisibility(View.GONE);
                hintBtn.setText("");
            }
        }
    }

    /**
     * Builds a new GameMessageStatusInfo instead of editing the parsed one, so everything
     * previously in cloudCustomData is replaced. The new data has needTyping and version 1, empty
     * isPlaying and change-image fields, and isShowHintBtn "1".
     */
    private void initEditMessage(V2TIMMessage v2TIMMessage) {
        GameMessageStatusInfo gameMessageStatusInfo = new GameMessageStatusInfo();
        GameMessageStatusInfo.MessageFeature mesageFeature = new GameMessageStatusInfo.MessageFeature();
        mesageFeature.setNeedTyping(1);
        mesageFeature.setVersion(1);
        gameMessageStatusInfo.setMessageFeature(mesageFeature);
        gameMessageStatusInfo.setIsPlaying("");
        gameMessageStatusInfo.setIsShowHintBtn("1");
        GameMessageStatusInfo.ChangeImageStatus changeImageStatus = new GameMessageStatusInfo.ChangeImageStatus();
        changeImageStatus.setIsShow("");
        changeImageStatus.setMessageId("");
        gameMessageStatusInfo.setChangeImage(changeImageStatus);
        // 获取GameMessageStatusInfo 对象并保存为json 格式的字符串
        String gameMessageStatusInfoJson = JsonHelper.beanToJson(gameMessageStatusInfo);
        v2TIMMessage.setCloudCustomData(gameMessageStatusInfoJson);
        // The completion callback logs the cloudCustomData of the message returned by the SDK.
        V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage,
                (resultCode, resultInfo, modifiedMessage) -> LoggerHelper.INSTANCE.getLogger("Chat")
                        .d("修改完成cloudCustomData:" + modifiedMessage.getCloudCustomData()));
    }

}
