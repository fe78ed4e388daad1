/*
 * Plays one audio file, whose address and display name come from the fragment arguments, with a
 * seek bar, elapsed and total time labels and a play/pause button. initView builds a MediaPlayer
 * and prepares it asynchronously; once prepared, it starts playback, sizes the seek bar to the
 * duration and posts the first tick. A Handler on the Looper of the thread that calls initView
 * then refreshes the labels, seek bar and icon every 200 ms while playing, and the play button
 * restarts that loop after a pause. onDestroyView releases the player and drops pending ticks.
 */
package com.gartenor.meetion.ui.view.common

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentAudioPlayBinding

class AudioPlayFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding throws outside that window.
     */
    private var _binding: FragmentAudioPlayBinding? = null
    private var mHandle: Handler? = null

    private val mBinding get() = _binding!!
    private val audioUrl: String by lazy { arguments?.getString("audioUrl").toString() }
    private val audioName: String by lazy { arguments?.getString("audioName").toString() }
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentAudioPlayBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // The handler must exist before the prepared listener runs, because that listener posts
        // the first tick through mHandle.
        initAddHandler()
        // Null when the source can't be set, in which case no listener is set and the seek bar and
        // play button do nothing. Not MediaPlayer.create: it returns a prepared player, which
        // prepareAsync below refuses, so onPrepared would never come.
        mediaPlayer =
            runCatching { MediaPlayer().apply { setDataSource(mActivity, Uri.parse(audioUrl)) } }.getOrNull()
        if (mediaPlayer != null) {
            mediaPlayer?.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.start() //开始播放
                val duration = mediaPlayer.duration //获取总时长
                mBinding.seekBar.progress = 0

                // Max and progress are both in milliseconds, so a seek bar position can go
                // straight to MediaPlayer.seekTo.
                mBinding.seekBar.max = duration  //进度条最大值

                mBinding.audioName.text = audioName
                mBinding.audioTime1.text = "00:00"
                // Minutes and seconds from milliseconds: a duration of 125,000 gives 125 s, which
                // is 2 min 5 s, shown as 02:05; the %s slot always gets an empty string.
                mBinding.audioTime2.text = String.format(
                    "%s%02d:%02d",
                    "",
                    duration / 1000 / 60,
                    duration / 1000 % 60
                )

                mHandle?.sendEmptyMessageDelayed(0, 200)
            }
            try {
                mediaPlayer!!.prepareAsync() //异步准备
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //获取拖动之后的进度
                val progress = seekBar.progress
                //根据拖动的进度改变音乐播放位置
                if (mediaPlayer != null) {
                    // The progress is a millisecond position because max was set to the duration.
                    mediaPlayer!!.seekTo(progress)
                }
            }
        })
    }

    private fun initAddHandler() {
        mHandle = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0 && mediaPlayer != null) {
                    val currentPosition = mediaPlayer!!.currentPosition
                    mBinding.audioTime1.text =
                        String.format(
                            "%s%02d:%02d",
                            "",
                            currentPosition / 1000 / 60,
                            currentPosition / 1000 % 60
                        )
                    mBinding.seekBar.setProgress(currentPosition, true)
                    // An exact match with the duration ends the loop with the play icon; otherwise
                    // the loop reschedules itself only while playing, so a pause stops it until
                    // onPlayClick posts a new tick.
                    if (currentPosition == mediaPlayer!!.duration) {
                        mBinding.audioPlayBtn.setImageResource(R.mipmap.icon_play_white)
                    } else {
                        if (mediaPlayer!!.isPlaying) {
                            sendEmptyMessageDelayed(0, 200)
                            mBinding.audioPlayBtn.setImageResource(R.mipmap.icon_pause_white)
                        } else {
                            mBinding.audioPlayBtn.setImageResource(R.mipmap.icon_play_white)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Releasing the player and clearing pending messages below keep a queued tick from reading
        // a released player.
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        if (mHandle != null) {
            mHandle!!.removeMessages(0)
            // A null token removes every pending message and callback, not just messages with what
            // 0.
            mHandle!!.removeCallbacksAndMessages(null)
            mHandle = null
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }


    /**
     * Set as the layout's click variable in initView, so the binding calls these handlers.
     */
    inner class ProxyClick {
        fun onPlayClick() {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                    mBinding.audioPlayBtn.setImageResource(R.mipmap.icon_play_white)
                } else {
                    mBinding.audioPlayBtn.setImageResource(R.mipmap.icon_pause_white)
                    mediaPlayer!!.start()
                    // Restarts the refresh loop, which ends on its own once the player is no
                    // longer playing.
                    if (mHandle != null) mHandle!!.sendEmptyMessageDelayed(0, 200)
                }
            }
        }
    }
}
