/*
 * Binds an image-swap game message. The sender always sees the image sharp; a receiver sees it
 * sharp only when the cloud custom data carries changeImage.isShow "1", and otherwise sees it
 * blurred with a button shown. Tapping the image or the button posts the image URL, message ID,
 * bean and sender flag on the event bus under "GAME_CHANGE_IMAGE_MESSAGE" for a handler to act on.
 * initEditMessage writes given custom data back through modifyMessage.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.selsavel.tools.utils.StringHelper;
import com.selsavel.tools.utils.event.EventBusHelper;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GameMessageStatusInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChangeImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * 换图游戏消息
 */
public class ChangeImageMessageHolder extends MessageContentHolder {

    public static final String TAG = ChangeImageMessageHolder.class.getSimpleName();
    private ImageView gameImage;
    private ShapeTextView gameBtn;

    public ChangeImageMessageHolder(View itemView) {
        super(itemView);

        gameImage = itemView.findViewById(R.id.item_image);
        gameBtn = itemView.findViewById(R.id.item_btn);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_change_image;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Clears bubble styling and any image left on this recycled holder by an earlier message.
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(null);

        gameImage.setBackground(null);
        gameImage.setImageDrawable(null);

        V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();
        String cloudCustomData = v2TIMMessage.getCloudCustomData();

        LoggerHelper.INSTANCE.getLogger("Chat").d("cloudCustomData:" + cloudCustomData);

        if (msg instanceof ChangeImageMessageBean) {
            ChangeImageMessageBean changeImageMessageBean = (ChangeImageMessageBean) msg;

            String imageUrl = changeImageMessageBean.getImageUrl();

            LoggerHelper.INSTANCE.getLogger("Chat").d("imageUrl:" + imageUrl);

            // Null when the custom data is missing or unparsable.
            GameMessageStatusInfo info = JsonHelper.fromJson(cloudCustomData, GameMessageStatusInfo.class);

            // The sender's copy ignores the status data: it is never blurred and the button never
            // shows.
            if (msg.isSelf()) {
                // 直接显示
                GlideEngine.loadImage(gameImage, imageUrl, 10);
                gameBtn.setVisibility(View.GONE);
            } else {
                // For a receiver with no changeImage status, the button is hidden and no image is
                // loaded, so the view stays empty after the reset above.
                if (info == null || info.changeImage == null) {
                    gameBtn.setVisibility(View.GONE);
                } else {
                    String isShow = info.changeImage.isShow;
                    // Only the exact value "1" unblurs the image; an empty or any other value
                    // keeps it blurred and shows the button.
                    if (isShow != null && StringHelper.INSTANCE.isNotEmpty(isShow) && isShow.equals("1")) {
                        // 直接显示
                        GlideEngine.loadImage(gameImage, imageUrl, 10);
                        gameBtn.setVisibility(View.GONE);
                    } else {
                        // 模糊显示
                        GlideEngine.loadImageBlur(gameImage, imageUrl, 10);
                        gameBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Both targets trigger the same action and are rebound on each bind, so they capture
            // the current message and URL.
            gameImage.setOnClickListener(v -> {
                initChangeImageData(msg, v2TIMMessage, imageUrl);
            });
            gameBtn.setOnClickListener(v -> {
                initChangeImageData(msg, v2TIMMessage, imageUrl);
            });

        }
    }

    /**
     * The handler reads the keys imagePath, msgId, message and isMine; isMine lets it tell the
     * sender's tap from a receiver's.
     */
    private void initChangeImageData(TUIMessageBean message, V2TIMMessage v2TIMMessage, String imageUrl) {
        Bundle messageBundle = new Bundle();
        messageBundle.putString("imagePath", imageUrl);
        messageBundle.putString("msgId", v2TIMMessage.getMsgID());
        messageBundle.putSerializable("message", message);
        messageBundle.putBoolean("isMine", message.isSelf());
        EventBusHelper.INSTANCE.postBundleOk("GAME_CHANGE_IMAGE_MESSAGE", messageBundle);
    }

    /**
     * Replaces the message's cloud custom data with the given string and sends the change through
     * modifyMessage; the callback only logs what was stored.
     */
    private void initEditMessage(V2TIMMessage v2TIMMessage, String cloudCustomData) {
        v2TIMMessage.setCloudCustomData(cloudCustomData);

        V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage, (code, desc, modifiedMessage) ->
                LoggerHelper.INSTANCE.getLogger("Chat").d("修改完成cloudCustomData:" + modifiedMessage.getCloudCustomData()));
    }
}
