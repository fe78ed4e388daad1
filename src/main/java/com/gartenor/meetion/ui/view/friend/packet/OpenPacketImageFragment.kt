/*
 * Records microphone audio to a file and returns the file path to a listener. Tapping voiceBtn
 * starts a MediaRecorder that writes 3GPP with AMR-NB audio to a timestamped file in the external
 * storage root, reveals the submit button and starts mHandler. mHandler then updates the
 * elapsed-time label every 200 ms on the main thread. Submit stops and releases the recorder, then
 * passes currentPath to the listener; cancel releases the recorder the same way without calling
 * the listener. Every exit path, including onDestroyView, clears mHandler's queue so that no tick
 * touches the binding after it is released.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.annotation.SuppressLint
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentOpenPacketVoiceBinding
import java.io.IOException

class OpenPacketImageFragment : BaseDialogFragment() {

    private var _binding: FragmentOpenPacketVoiceBinding? = null
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(path: String)
    }

    companion object {
        /**
         * Message codes for mHandler: 0 starts the timer and 1 is the repeating tick.
         */
        private const val MSG_TIME_0 = 0
        private const val MSG_TIME_1 = 1

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OpenPacketImageFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM1", param1)
                    putString("PARAM2", param2)
                }
            }
    }

    private var param1 = ""
    private var param2 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads both arguments and falls back to empty strings when the fragment was created
        // without them.
        arguments?.let {
            param1 = it.getString("PARAM1", "")
            param2 = it.getString("PARAM2", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOpenPacketVoiceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Set true once recording has started; voiceBtn clicks do nothing while it is true.
     */
    private var recorderStatus = false
    private var mRecorder: MediaRecorder? = null
    /**
     * Output path of the current recording. It stays empty until startRecorder runs and is cleared
     * if stopping fails.
     */
    private var currentPath = ""
    private var currentStartTime = 0L

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.voiceBtn.setOnClickListener {
            // Returns early when ClickHelper.isFastClick() reports true; otherwise voiceBtn is
            // hidden before recording starts.
            if (ClickHelper.isFastClick()) return@setOnClickListener
            if (!recorderStatus) {
                mBinding.voiceBtn.setGone()
                startRecorder()
            }
        }
        mBinding.btnCancel.setOnClickListener {
            mBinding.voiceBtn.setVisible()
            mRecorder?.let {
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, so
                // it is caught to let reset and release still run.
                try {
                    it.stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                mRecorder?.reset()
                mRecorder?.release()
                mRecorder = null
            }
            mHandler.removeMessages(MSG_TIME_0)
            mHandler.removeMessages(MSG_TIME_1)
            mHandler.removeCallbacksAndMessages(null)
            this.dismiss()
        }

        mBinding.btnSubmit.setOnClickListener {
            mBinding.voiceBtn.setVisible()
            stopRecorder()
            // If no recording was ever started, currentPath is still empty and the listener
            // receives that empty string.
            listener?.setOnItemClick(currentPath)
            this.dismiss()
        }
    }

    private fun startRecorder() {
        if (mRecorder == null) {
            mRecorder = MediaRecorder()
        }
        // The source must be set before the output format, and the encoder after the format, all
        // before setOutputFile and prepare.
        mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        // The file name carries the current time formatted to the second: voice_, then 14 digits,
        // then .wav.
        val childFilePath =
            "voice_" + TimeHelper.formatTime(TimeHelper.nowTime, "yyyyMMddHHmmss") + ".wav"
        currentPath = Environment.getExternalStorageDirectory().absolutePath + "/" + childFilePath
        mRecorder?.setOutputFile(currentPath)
        try {
            mRecorder?.prepare()
            mRecorder?.start()
            recorderStatus = true
            mBinding.btnSubmit.setVisible()
            // Clears any pending ticks before sending MSG_TIME_0, so only one timer chain runs.
            mHandler.removeMessages(MSG_TIME_0)
            mHandler.removeMessages(MSG_TIME_1)
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(MSG_TIME_0)
        } catch (e: IOException) {
            e.printStackTrace()
            mRecorder?.release()
            mRecorder = null
            mBinding.voiceBtn.setVisible()
        }
    }

    private fun stopRecorder() {
        if (mRecorder != null) {
            try {
                mRecorder?.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
                // Clearing the path makes submit hand the listener an empty string rather than the
                // path of a file that holds no valid recording.
                currentPath = ""
            }
            mRecorder?.reset()
            mRecorder?.release()
            mRecorder = null
            mHandler.removeMessages(MSG_TIME_0)
            mHandler.removeMessages(MSG_TIME_1)
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Bound to the main looper, so handleMessage may update voiceTime directly.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_TIME_0 -> {
                    // Each message first clears the queue, so at most one delayed tick is ever
                    // pending.
                    removeCallbacksAndMessages(null)
                    currentStartTime = System.currentTimeMillis()
                    mBinding.voiceTime.text = "已录制0秒"
                    // A what of 1 equals MSG_TIME_1, so the first tick arrives 200 ms after the
                    // start.
                    sendEmptyMessageDelayed(1, 200)
                }
                MSG_TIME_1 -> {
                    removeCallbacksAndMessages(null)
                    val endTime = System.currentTimeMillis()
                    // Example: 1400 ms elapsed shows as 1.4 in the label. Ticks repeat every 200
                    // ms until the queue is cleared.
                    val activityTime = endTime - currentStartTime
                    mBinding.voiceTime.text = "已录制" + activityTime.toFloat() / 1000 + "秒"
                    sendEmptyMessageDelayed(1, 200)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mRecorder != null) {
            try {
                mRecorder?.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            mRecorder?.reset()
            mRecorder?.release()
            mRecorder = null
        }
        // The handler is cleared before _binding is nulled, because a later tick would read
        // mBinding and throw.
        mHandler.removeMessages(MSG_TIME_0)
        mHandler.removeMessages(MSG_TIME_1)
        mHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }
}
