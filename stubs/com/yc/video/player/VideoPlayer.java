// Stands in for the yc video player's VideoPlayer: a platform VideoView plus an optional controller on top.
package com.yc.video.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.yc.video.controller.BaseVideoController;

public class VideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private BaseVideoController controller;
    private boolean looping;
    private int position;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> mp.setLooping(looping));
    }

    public void setUrl(String url) {
        position = 0;
        videoView.setVideoURI(Uri.parse(url));
    }

    public void setController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setVideoPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void resume() {
        videoView.seekTo(position);
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
