// Stands in for the yc video player's BaseVideoController: a control layer laid over the player, told which
// player it controls.
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yc.video.player.VideoPlayer;

public class BaseVideoController extends FrameLayout {
    protected VideoPlayer player;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPlayer(VideoPlayer player) {
        this.player = player;
    }
}
