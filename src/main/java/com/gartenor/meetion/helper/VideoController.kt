/*
 * Adds tap-to-toggle playback: each click on the controller pauses or resumes the attached player,
 * and isPaused records which action comes next.
 */
package com.gartenor.meetion.helper

import android.content.Context
import com.yc.video.controller.BaseVideoController

/**
 * 视频播放控制层：点击画面暂停/继续
 */
class VideoController(context: Context) : BaseVideoController(context) {
    private var isPaused = false

    init {
        setOnClickListener {
            val player = player ?: return@setOnClickListener
            if (isPaused) player.resume() else player.pause()
            isPaused = !isPaused
        }
    }
}
