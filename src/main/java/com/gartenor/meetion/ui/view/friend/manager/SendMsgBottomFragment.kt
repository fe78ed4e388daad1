/*
 * Bottom sheet with a text box for a message to send to many recipients; it only collects the
 * text. Each edit is mirrored into inputContent. Send hands that text to the caller's listener,
 * hides the keyboard and dismisses. Blank input shows a warning and keeps the sheet open.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentSendMsgBottomBinding

/**
 * 群发消息输入框：发送时把输入的内容交给调用方
 */
class SendMsgBottomFragment : BaseBottomDialogFragment() {

    private var _binding: FragmentSendMsgBottomBinding? = null
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnSendClick(content: String)
    }

    /**
     * Latest text of the edit box, updated on every change. It starts empty, so tapping Send
     * before any typing is rejected as blank.
     */
    private var inputContent = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSendMsgBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.editText.afterTextChanged {
            inputContent = it
        }
        mBinding.btnSend.setOnClickListener {
            // isBlank also rejects whitespace-only text. Text that passes is handed on untrimmed.
            if (inputContent.isBlank()) {
                showWarnToast("请输入消息内容")
                return@setOnClickListener
            }
            listener?.setOnSendClick(inputContent)
            // The keyboard is hidden before dismiss, while the edit text is still on screen.
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editText)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
