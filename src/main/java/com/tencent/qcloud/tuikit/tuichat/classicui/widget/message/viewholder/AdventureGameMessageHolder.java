/*
 * Binds a point message and decides from two inputs how to show it: the message age, and the
 * isPlaying flag parsed from the message's cloud custom data. A fresh message whose flag is
 * present and not "1" plays a rolling frame animation that stops on the point image; every other
 * case shows the static point image at once. On the sender's side, a 1700 ms animation then runs
 * initEditMessage, which writes isPlaying "1" into the message and pushes it through the IM SDK's
 * modifyMessage. After that, later binds of the same message fail the check and show the static
 * image.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import cn.coderdream.anim.MAnim;

import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GameMessageStatusInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AdventureGameMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * 冒险游戏消息
 */
public class AdventureGameMessageHolder extends MessageContentHolder {

    public static final String TAG = AdventureGameMessageHolder.class.getSimpleName();
    /**
     * Carries the animation as its background and the static result as its image drawable, so each
     * bind clears both.
     */
    private ImageView gameImage;

    public AdventureGameMessageHolder(View itemView) {
        super(itemView);

        gameImage = itemView.findViewById(R.id.item_image);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_adventure_game;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {

        // Logs the whole bean as JSON.
        LoggerHelper.INSTANCE.getLogger("Chat").json(JsonHelper.beanToJson(msg));

        V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();
        String cloudCustomData = v2TIMMessage.getCloudCustomData();
        LoggerHelper.INSTANCE.getLogger("Chat").d("cloudCustomData:" + cloudCustomData);


        // Strips the bubble padding and background so only the image is drawn.
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(null);

        // The holder is recycled, so this clears an animation or image left over from an earlier
        // message; without the reset, an old frame could stay under or over the new one.
        gameImage.setBackground(null);
        gameImage.setImageDrawable(null);

        // Used below as seconds, since it is compared against currentTimeMillis divided by 1000.
        long messageTime = msg.getMessageTime();

        if (msg instanceof AdventureGameMessageBean) {
            AdventureGameMessageBean adventureGameMessageBean = (AdventureGameMessageBean) msg;

            int point = adventureGameMessageBean.getPoint();


            LoggerHelper.INSTANCE.getLogger("Chat").d("point:" + point);
            // Gives null when the custom data is missing or unparsable, which sends the bind to
            // the static branch.
            GameMessageStatusInfo gameMessageStatusInfo = JsonHelper.fromJson(cloudCustomData, GameMessageStatusInfo.class);
            // Example: a message sent at 1000 s and bound at 1030 s is 30 s old, which is at most
            // 50, so it animates if isPlaying is, say, "0"; bound at 1060 s, it is 60 s old and
            // shown static. A missing isPlaying also gives the static image.
            if ((System.currentTimeMillis() / 1000 - messageTime) <= 50 && gameMessageStatusInfo != null && gameMessageStatusInfo.isPlaying != null && !gameMessageStatusInfo.isPlaying.equals("1")) {

                showPoint(point);

                // Only the sender's side writes the flag back; a receiver just animates while the
                // window and its copy of the flag allow.
                if (msg.isSelf()) {
                    // Scaling from 1 to 1 leaves the image unchanged; the 1700 ms matches the
                    // rolling animation (17 frames of 100 ms), and the call hook runs the edit.
                    float[] values = new float[]{1, 1};
                    MAnim.getInstance().new with(gameImage)
                            .scaleXY(1700, values, values)
                            .call(() -> initEditMessage(v2TIMMessage))
                            .start();
                }

            } else {
                // Any point other than 1 to 5, including 0 or values above 6, shows the sixth
                // image.
                if (point == 1) {
                    gameImage.setImageResource(R.drawable.icon_chat_point1);
                } else if (point == 2) {
                    gameImage.setImageResource(R.drawable.icon_chat_point2);
                } else if (point == 3) {
                    gameImage.setImageResource(R.drawable.icon_chat_point3);
                } else if (point == 4) {
                    gameImage.setImageResource(R.drawable.icon_chat_point4);
                } else if (point == 5) {
                    gameImage.setImageResource(R.drawable.icon_chat_point5);
                } else {
                    gameImage.setImageResource(R.drawable.icon_chat_point6);
                }
            }

        }


    }

    /**
     * Replaces the whole cloud custom data with this fixed JSON, so any other fields in it are
     * dropped; isPlaying "1" is what stops later binds from animating.
     */
    private void initEditMessage(V2TIMMessage v2TIMMessage) {
        String editCloudCustomData = "{\"messageFeature\":{\"needTyping\":1,\"version\":1},\"isPlaying\":\"1\"}";

        v2TIMMessage.setCloudCustomData(editCloudCustomData);

        // The callback only logs the stored custom data; the result code is not examined.
        V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage, (code, desc, modifiedMessage) ->
                LoggerHelper.INSTANCE.getLogger("Chat").d("修改完成cloudCustomData:" + modifiedMessage.getCloudCustomData()));
    }

    /**
     * Builds a one-shot animation of 16 switch frames, four passes over four images, followed by
     * the point image, each lasting 100 ms. Because it plays once, it halts on its last frame. A
     * point outside 1 to 6 adds no final frame, so it stops on the fourth switch image.
     */
    private void showPoint(int point) {
        AnimationDrawable mAnimation = new AnimationDrawable();

        // 指定循环次数
        mAnimation.setOneShot(true);

        Context context = gameImage.getContext();

        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch1), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch2), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch3), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch4), 100);

        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch1), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch2), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch3), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch4), 100);

        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch1), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch2), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch3), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch4), 100);

        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch1), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch2), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch3), 100);
        mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point_switch4), 100);

        if (point == 1) {
            mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point1), 100);
        } else if (point == 2) {
            mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point2), 100);
        } else if (point == 3) {
            mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point3), 100);
        } else if (point == 4) {
            mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point4), 100);
        } else if (point == 5) {
            mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point5), 100);
        } else if (point == 6) {
            mAnimation.addFrame(context.getDrawable(R.drawable.icon_chat_point6), 100);
        }
        // Set as the background rather than the image drawable, which matches the reset at the
        // start of each bind.
        gameImage.setBackground(mAnimation);
        mAnimation.start();
    }
}
