/*
 * Records microphone audio into a timestamped file on external storage inside a dialog, shows the
 * elapsed time and hands the file path and duration to a listener on submit. The voice button asks
 * for audio permission and then calls startRecorder, which prepares a MediaRecorder and starts a
 * main-looper handler that updates the time label every 200 ms. Cancel stops and releases the
 * recorder and dismisses without a callback. Submit stops the recorder, then reports the path and
 * time. onDestroyView releases any recorder still running and clears the handler before dropping
 * the binding.
 */
package com.gartenor.meetion.ui.view.friend.packet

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
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentOpenPacketVoiceBinding
import com.gartenor.meetion.helper.PermissionHelper
import java.io.IOException

/**
 * 填写红包语音
 */
class OpenPacketVoiceFragment :  BaseDialogFragment() {

    private var _binding: FragmentOpenPacketVoiceBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so handler ticks that touch the label must be
     * removed before that point.
     */
    private val mBinding get() = _binding!!

    // 点击回调
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this@OpenPacketVoiceFragment.listener = listener
    }

    // 点击回调
    interface OnItemClickListener {
        /**
         * Receives currentPath and voiceTime; both are empty strings when stopping the recorder
         * failed.
         */
        fun setOnItemClick(path: String, times: String)
    }

    // 是否为录制中
    var recorderStatus: Boolean = false

    // 录音工具
    private var mRecorder: MediaRecorder? = null

    private var currentPath: String = ""  // 保存路径
    private var voiceTime: String = ""  // 录制时长

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOpenPacketVoiceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private var currentStartTime: Long = 0L
    /**
     * Message 0 resets the start time and shows zero; message 1 recomputes the elapsed time. Both
     * schedule message 1 again after 200 ms, so ticking continues until the messages are removed.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Clearing the queue first leaves at most one pending tick.
                    removeCallbacksAndMessages(null)
                    currentStartTime = System.currentTimeMillis()
                    mBinding.voiceTime.text = "已录制0秒"
                    voiceTime = "0"

                    sendEmptyMessageDelayed(1, 200)
                }
                1 -> {
                    removeCallbacksAndMessages(null)
                    // Example: 1500 ms elapsed gives 1.5f. The label shows this raw float, while
                    // voiceTime stores the StringHelper.formatTime result.
                    val seconds = (System.currentTimeMillis() - currentStartTime).toFloat() / 1000
                    voiceTime = seconds.toString()
                    voiceTime = StringHelper.formatTime(voiceTime)
                    mBinding.voiceTime.text = "已录制${seconds}秒"

                    sendEmptyMessageDelayed(1, 200)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.voiceBtn.setOnClickListener {
            if(ClickHelper.isFastClick()) { return@setOnClickListener }
            PermissionHelper.requestAudio(mActivity, object : PermissionHelper.OnPermissionListener {
                override fun setOnRequestSuccess(isAll: Boolean) {
                    // Hiding the button stops it being tapped again while recording.
                    if (!recorderStatus) {
                        mBinding.voiceBtn.setGone()
                        startRecorder()
                    }
                }

                override fun setOnRequestFail() {}
            })
        }
        mBinding.btnCancel.setOnClickListener {
            mBinding.voiceBtn.setVisible()
            // MediaRecorder.stop throws RuntimeException when no valid audio was captured.
            // Catching it lets reset and release still run.
            mRecorder?.run {
                try {
                    stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                reset()
                release()
                mRecorder = null
            }
            // 录音结束
            mHandler.removeMessages(0)
            mHandler.removeMessages(1)
            mHandler.removeCallbacksAndMessages(null)

            // Cancel never calls the listener.
            dismiss()
        }
        mBinding.btnSubmit.setOnClickListener {
            mBinding.voiceBtn.setVisible()
            stopRecorder()
            // Called after stopRecorder, which may have cleared both values.
            listener?.setOnItemClick(currentPath, voiceTime)
            dismiss()
        }
    }

    fun startRecorder() {
        if (mRecorder == null) {
            // An existing recorder is reused; it is reconfigured below either way.
            mRecorder = MediaRecorder()
        }
        // MediaRecorder requires this order: source, then output format, then encoder, then output
        // file.
        mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

        // The name has one-second resolution, so two recordings started in the same second share a
        // path.
        val fileName = "voice_" + TimeHelper.formatTime(TimeHelper.getNowTime(), "yyyyMMddHHmmss") + ".wav"
        currentPath = Environment.getExternalStorageDirectory().absolutePath + "/" + fileName

        mRecorder?.setOutputFile(currentPath)
        try {
            mRecorder?.prepare()
            mRecorder?.start()

            // The flag and the submit button change only once prepare and start have both
            // succeeded.
            recorderStatus = true
            mBinding.btnSubmit.setVisible()

            // 开始录音
            mHandler.removeMessages(0)
            mHandler.removeMessages(1)
            mHandler.removeCallbacksAndMessages(null)
            // Message 0 starts the elapsed-time ticker.
            mHandler.sendEmptyMessage(0)
        } catch (e: IOException) {
            e.printStackTrace()
            // On failure the recorder is released and the voice button shown again, so the user
            // can retry.
            mRecorder?.reset()
            mRecorder?.release()
            mRecorder = null
            mBinding.voiceBtn.setVisible()
        }
    }

    private fun stopRecorder() {
        // 录音结束
        mRecorder?.run {
            try {
                stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
                // Clearing these tells the listener that no usable recording exists.
                currentPath = ""
                voiceTime = ""
            }
            reset()
            release()

            mRecorder = null

            // The ticker is stopped only inside run, that is, only when a recorder was present.
            mHandler.removeMessages(0)
            mHandler.removeMessages(1)
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // 录音结束
        mRecorder?.run {
            // Covers the dialog being torn down mid-recording, so the microphone is released.
            try {
                stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            reset()
            release()

            mRecorder = null
        }

        // 录音结束
        mHandler.removeMessages(0)
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)

        // Done last, because the handler could still touch mBinding until its messages are
        // removed.
        _binding = null
    }

    private var param1: String = ""
    private var param2: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings.
            param1 = it.getString("PARAM1", "")
            param2 = it.getString("PARAM2", "")
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OpenPacketVoiceFragment().apply {
                // Passing the values through arguments lets them survive fragment recreation,
                // where onCreate reads them back.
                arguments = Bundle().apply {
                    putString("PARAM1", param1)
                    putString("PARAM2", param2)
                }
            }
    }

    // 创建消息观察者
    override fun createObserver() { }
    // 事件消息机制
    override fun eventMessageOk(message: EventMessage) { }

}
