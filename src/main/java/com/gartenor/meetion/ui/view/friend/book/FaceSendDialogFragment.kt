/*
 * Confirmation dialog for sending an emoticon, showing the image at filePath with rounded corners,
 * the avatar from faceUrl and the nickname. newInstance packs the three strings into the fragment
 * arguments, and onCreate copies them into fields for initView to use. Submit calls the registered
 * listener and then dismisses, while cancel only dismisses.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentFaceSendDialogBinding
import com.gartenor.meetion.helper.GlideHelper

/**
 * 发送表情确认弹窗
 */
class FaceSendDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(faceUrl: String, nickname: String, filePath: String) =
            FaceSendDialogFragment().apply {
                // Fragment arguments are restored when the system recreates the fragment, so the
                // values survive where constructor parameters would not.
                arguments = Bundle().apply {
                    putString("faceUrl", faceUrl)
                    putString("nickname", nickname)
                    putString("filePath", filePath)
                }
            }
    }

    private var _binding: FragmentFaceSendDialogBinding? = null
    private val mBinding: FragmentFaceSendDialogBinding get() = _binding!!
    private var faceUrl = ""
    private var nickname = ""
    private var filePath = ""
    /**
     * This plain field is not saved in arguments, so after the fragment is recreated it is null
     * and submit only dismisses.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setStatusBarDarkMode()
        _binding = FragmentFaceSendDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        GlideHelper.loadWithRoundCorner(mBinding.imageView, filePath, 10)
        GlideHelper.loadCircleAvatar(mBinding.ivAvatar, faceUrl)
        mBinding.tvNickname.setText(nickname)

        mBinding.btnCancel.setOnClickListener {
            dismissNow()
        }
        mBinding.btnSubmit.setOnClickListener {
            // The listener is called before dismissNow, so it runs while the dialog is still
            // attached.
            listener?.setOnSendClick()
            dismissNow()
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings rather than null, so the fields stay
            // non-null.
            faceUrl = it.getString("faceUrl", "")
            nickname = it.getString("nickname", "")
            filePath = it.getString("filePath", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnItemClickListener {
        fun setOnSendClick()
    }
}
