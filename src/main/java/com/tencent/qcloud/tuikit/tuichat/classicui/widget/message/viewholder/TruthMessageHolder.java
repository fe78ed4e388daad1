/*
 * Draws a truth-game chat message as a looping set of die frames or a single still image, chosen
 * per message type. On each bind the holder clears its views and checks two things: whether the
 * message is at most 15 seconds old, and whether its cloud custom data already says "played". A
 * fresh, unplayed message gets a one-shot frame animation plus timed callbacks. Those callbacks
 * rewrite the cloud custom data with isPlaying "1" and send it through modifyMessage, so later
 * binds show only the final still image.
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
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GameMessageStatusInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TruthMessageBean;

/**
 * 心动真心话消息
 *
 */
public class TruthMessageHolder extends MessageContentHolder {
    /**
     * Simple class name, usable as a log tag.
     */
    public static final String TAG = TruthMessageHolder.class.getSimpleName();

    /**
     * Shows either the frame animation, set as its background, or the static result, set as its
     * image; both slots are cleared on every bind.
     */
    private ImageView gameImage;

    public TruthMessageHolder(View itemView) {
        super(itemView);
        gameImage = itemView.findViewById(R.id.item_image);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_truth;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The cloud custom data carries the played flag, which initMineShowAnim reads and
        // initEditMessage writes back.
        V2TIMMessage msgR = msg.getV2TIMMessage();
        String cloudCustomData = msgR.getCloudCustomData();
        LoggerHelper.INSTANCE.getLogger("Chat").d("cloudCustomData:" + cloudCustomData);
        // Holders are reused for other messages, so padding, backgrounds and the image are reset
        // before anything is drawn; otherwise a previous row's animation or image could remain.
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(null);
        gameImage.setBackground(null);
        gameImage.setImageDrawable(null);
        // Any other bean type is left with the empty image from the reset above.
        if (msg instanceof TruthMessageBean) {  //判断是否是真心话消息
            TruthMessageBean truthMessageBean = (TruthMessageBean) msg;
            int truthType = truthMessageBean.getTruthType();

            // Both branches make the same call, so the sender does not change what is shown.
            if (msg.getSender().equals(TUILogin.getLoginUser())) {
                //说明是我摇的
                initMineShowAnim(truthType, msg, cloudCustomData);
            } else {
                initMineShowAnim(truthType, msg, cloudCustomData);
            }
        }
    }

    /**
     * 初始化摇奖真心话消息的展示动画
     */
    private void initMineShowAnim(int truthType, TUIMessageBean msg, String cloudCustomData) {
        // Message time is in seconds, matching currentTimeMillis()/1000 below; e.g. sent at 1000
        // and now 1012 gives 12, inside the 15-second window, while now 1016 gives 16 and falls to
        // the static image.
        long time = msg.getMessageTime();
        // A null parse result counts as not yet played, the same as any isPlaying value other than
        // "1".
        GameMessageStatusInfo gameMessageStatusInfo = JsonHelper.fromJson(cloudCustomData, GameMessageStatusInfo.class);
        //判断是否在15秒内，并且处于未播放状态
        if (System.currentTimeMillis() / 1000 - time <= 15 && (gameMessageStatusInfo == null || !"1".equals(gameMessageStatusInfo.isPlaying))) {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            // One-shot playback stops on the last frame, and each type's frame list ends on the
            // same drawable the static branch shows for that type.
            animationDrawable.setOneShot(true);
            Context context = gameImage.getContext();
            // Type 1 adds 13 frames of 150 ms ending on icon_truth_1, 13 × 150 = 1950 ms, the
            // duration of the timer below whose callback marks the message played.
            if (truthType == 1) {
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                float[] array = {1.0F, 1.0F};
                MAnim.getInstance().new with(gameImage).scaleXY(1950, array, array)
                        .call(() -> {
                            initEditMessage(msg.getV2TIMMessage());
                        })
                        .start();
            } else if (truthType == 2) {
                // Type 2 adds 14 frames ending on icon_truth_2, 14 × 150 = 2100 ms, again matching
                // its timer duration.
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                float[] array = {1.0F, 1.0F};
                MAnim.getInstance().new with(gameImage).scaleXY(2100, array, array)
                        .call(() -> {
                            initEditMessage(msg.getV2TIMMessage());
                        })
                        .start();
            } else {
                // Every other type adds 15 frames ending on icon_truth_3, 15 × 150 = 2250 ms, with
                // no timer of its own.
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);

                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_1), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_2), 150);
                animationDrawable.addFrame(context.getDrawable(R.drawable.icon_truth_3), 150);
            }
            // Set as the background rather than the image, so the image slot cleared earlier stays
            // empty while frames play.
            gameImage.setBackground(animationDrawable);
            animationDrawable.start();
            msg.setStatus(1);
            // This 2250 ms timer runs for every type, so for types 1 and 2 initEditMessage is
            // reached a second time after their own shorter timer.
            float[] array = {1.0F, 1.0F};
            MAnim.getInstance().new with(gameImage).scaleXY(2250, array, array)
                    .call(() -> {
                        initEditMessage(msg.getV2TIMMessage());
                    })
                    .start();
        } else {
            // Too old or already played: show only the frame the animation would have ended on.
            if (truthType == 1) {
                gameImage.setImageResource(R.drawable.icon_truth_1);
            } else if (truthType == 2) {
                gameImage.setImageResource(R.drawable.icon_truth_2);
            } else {
                gameImage.setImageResource(R.drawable.icon_truth_3);
            }
        }
    }

    /**
     * Builds a new status object instead of editing the parsed one, so whatever else the old cloud
     * custom data held is replaced by these fields.
     */
    private void initEditMessage(V2TIMMessage v2TIMMessage) {
        GameMessageStatusInfo messageStatusInfo = new GameMessageStatusInfo();
        GameMessageStatusInfo.MessageFeature messageFeature = new GameMessageStatusInfo.MessageFeature();
        messageFeature.setNeedTyping(1);
        messageFeature.setVersion(1);
        messageStatusInfo.setMessageFeature(messageFeature);
        // "1" is the value initMineShowAnim checks, so later binds of this message skip the
        // animation.
        messageStatusInfo.setIsPlaying("1");
        messageStatusInfo.setIsShowHintBtn("");
        GameMessageStatusInfo.ChangeImageStatus changeImageStatus = new GameMessageStatusInfo.ChangeImageStatus();
        changeImageStatus.setIsShow("");
        changeImageStatus.setMessageId("");
        messageStatusInfo.setChangeImage(changeImageStatus);
        String s = JsonHelper.beanToJson(messageStatusInfo);
        // Written onto the message object first, then sent to the server through modifyMessage.
        v2TIMMessage.setCloudCustomData(s);
        // The callback logs the returned data whatever the result code is; nothing is retried on
        // failure.
        V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage, (v2TIMCode, s1, v2TIMMessage1) -> {
            LoggerHelper.INSTANCE.getLogger("Chat").d("修改完成cloudCustomData:" + v2TIMMessage1.getCloudCustomData());
        });

    }
}
