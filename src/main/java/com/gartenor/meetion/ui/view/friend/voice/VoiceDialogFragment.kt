/*
 * Runs a matching dialog for a voice or video call. Once data loads, a main-thread handler updates
 * an elapsed-time label every second while the view model requests a match. The view model's
 * LiveData result stops that timer. It then shows the matched user's avatar and name and, after
 * two seconds, asks TUICore's calling service to call that user, or it reports a network error, a
 * failure message or no match. The call kind comes from the argument set by newInstance and read
 * in onCreate.
 */
package com.gartenor.meetion.ui.view.friend.voice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentVoiceDialogBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.VoiceViewModel
import com.tencent.qcloud.tuicore.TUICore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentVoiceDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _binding!!

    /**
     * Created lazily on first use through the injected factory, scoped to this fragment.
     */
    private val mViewModel: VoiceViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.voiceFactory).get(VoiceViewModel::class.java)
    }

    /**
     * Zero means the timer has not ticked yet; the first tick replaces it with the current time.
     */
    private var startTime: Long = 0

    /**
     * "1" selects an audio call; any other value selects video.
     */
    private var type: String = "1"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVoiceDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Drops any earlier tick so only one timer loop runs, then fires the first tick at once,
        // before the match request starts.
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessage(1)
        mViewModel.voiceVideo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.userInfo.value?.let {
            GlideHelper.loadCircleAvatar(mBinding.avatarMine, it.userHead)
            mBinding.nicknameMine.text = it.userName
        }
        mBinding.btnClose.setOnClickListener {
            dismissNow()
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun createObserver() {
        // The guard stops a second observer from being added if this runs again, which would
        // handle each result twice.
        if (!mViewModel.voiceVideoLiveData.hasObservers()) {
            mViewModel.voiceVideoLiveData.observe(this) { res ->
                mHandler.removeMessages(1)
                mHandler.removeCallbacksAndMessages(null)
                // A null here means the request itself failed and is reported as a network error;
                // a response that is present but failed shows its own message.
                val result = res.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val info = result.data
                // A successful response without data means no user was matched: the label and a
                // toast show the same fixed text, and no call is placed.
                if (info != null) {
                    mBinding.voiceTime.text = "匹配成功"
                    GlideHelper.loadCircleAvatar(mBinding.avatarOther, info.userHead)
                    mBinding.nicknameOther.text = info.userName
                    initToCall(info.userId)
                } else {
                    mBinding.voiceTime.text = "暂未匹配到合适用户"
                    showWarnToast("暂未匹配到合适用户")
                }
            }
        }
    }

    // Waits two seconds after a match, then starts the audio or video call and closes the dialog
    private fun initToCall(userId: String) {
        // Tied to the fragment lifecycle, so the delayed call is cancelled if the fragment is
        // destroyed within the two seconds.
        lifecycleScope.launch {
            delay(2000)
            mActivity.runOnUiThread {
                val param: MutableMap<String, Any?> = HashMap()
                param["userIDs"] = arrayOf(userId)
                if (type == "1") {
                    param["type"] = "audio"
                } else {
                    param["type"] = "video"
                }
                TUICore.callService("TUICallingService", "call", param)
                // The app may have gone to the background during the wait, with its state saved
                dismissAllowingStateLoss()
            }
        }
    }

    // Shows the elapsed matching time, refreshed once per second
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                this.removeMessages(1)
                this.removeCallbacksAndMessages(null)
                val nowTime = System.currentTimeMillis()
                if (startTime == 0L) {
                    startTime = nowTime
                }
                // Whole seconds since the first tick, formatted as minutes and seconds: 5 gives
                // 00:05, 42 gives 00:42, 65 gives 01:05 and 75 gives 01:15.
                val time = (nowTime - startTime) / 1000
                if (time < 10) {
                    mBinding.voiceTime.text = "00:0$time"
                } else if (time < 60) {
                    mBinding.voiceTime.text = "00:$time"
                } else {
                    if (time % 60 < 10) {
                        mBinding.voiceTime.text =
                            "0${time / 60}:0${time % 60}"
                    } else {
                        mBinding.voiceTime.text =
                            "0${time / 60}:${time % 60}"
                    }
                }
                // Re-posts itself, so the loop keeps running until a result arrives or
                // onDestroyView removes message 1.
                this.sendEmptyMessageDelayed(1, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to audio when the key is absent; with no arguments at all the field keeps
            // its default.
            type = it.getString(PARAM, "1")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending ticks are removed before the binding is cleared, so a late tick cannot read a
        // null binding.
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    companion object {
        private const val PARAM = "PARAM"

        @JvmStatic
        fun newInstance(type: String): VoiceDialogFragment {
            val dialog = VoiceDialogFragment()
            val bundle = Bundle().apply {
                putString(PARAM, type)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}
