/*
 * Bottom dialog that lets the user choose a voice or a video call. Tapping either button tells the
 * listener which one was picked and closes the dialog at once. Tapping the surrounding container
 * closes it through the animated dismissDialog without telling the listener. If no listener is
 * set, a choice just closes the dialog.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentChatCallBottomBinding

/**
 * 通话方式：语音通话或视频通话，选中后交给 listener 发起
 */
class ChatCallBottomFragment : BaseDialogFragment() {

    interface OnItemClickListener {
        fun setOnCallClick(isVideoCall: Boolean)
    }

    private var _binding: FragmentChatCallBottomBinding? = null
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatCallBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.audioCall.text = "语音通话"
        mBinding.videoCall.text = "视频通话"
        mBinding.bottomContainer.setOnClickListener { dismissDialog(mBinding.bottomGroup) }
        mBinding.audioCallBtn.setOnClickListener { call(false) }
        mBinding.videoCallBtn.setOnClickListener { call(true) }
    }

    private fun call(isVideoCall: Boolean) {
        listener?.setOnCallClick(isVideoCall)
        // dismissNow runs after the listener call, so the listener still sees the dialog attached.
        dismissNow()
    }

    override fun createObserver() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(uid: String) = ChatCallBottomFragment().apply {
            arguments = Bundle().apply { putString("ARG_PARAM", uid) }
        }
    }
}
