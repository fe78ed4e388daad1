/*
 * Shows a dialog with a hint text and a confirm button. The text comes from the content argument
 * set by newInstance, with a built-in message used when that is empty. newInstance packs title and
 * content into the arguments, onCreate unpacks them into fields, and initView puts the text on the
 * layout. Pressing the button records that the hint was shown for the current user, calls the
 * registered listener, and closes the dialog at once.
 */
package com.gartenor.meetion.ui.view.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentGirlHintBinding
import com.gartenor.meetion.helper.CacheHelper

class GirlHintFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, content: String) =
            GirlHintFragment().apply {
                // The keys PARAM1 and PARAM2 must match the ones read in onCreate. Keeping the
                // values in arguments lets them survive when the fragment is recreated.
                arguments = Bundle().apply {
                    putString("PARAM1", title)
                    putString("PARAM2", content)
                }
            }
    }

    interface OnItemClickListener{
        fun setOnItemClick()
    }

    private var _binding: FragmentGirlHintBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val mBinding: FragmentGirlHintBinding get() = _binding!!
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * These fields are filled from the arguments in onCreate. They stay empty strings when no
     * arguments were set.
     */
    private var title = ""
    private var content = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentGirlHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.stvContent.text =
            if (StringHelper.isNotEmpty(content)) content else "语音视频通话、收礼物、可以赚钱并提现到支付宝哦~，魅力值越高收益越高，且实名认证后收益更高。"
        mBinding.btnSubmit.setOnClickListener {
            val userId = appViewModel.userId.value
            // The flag is stored only for a non-null, non-empty user id. Without a logged-in user,
            // nothing is recorded.
            if (userId != null && StringHelper.isNotEmpty(userId)) {
                CacheHelper.setIsFirstShowGirlHint(userId)
            }
            listener?.setOnItemClick()
            // dismissNow removes the dialog synchronously, and it runs after the listener has
            // already been called.
            dismissNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("PARAM1") ?: ""
            content = it.getString("PARAM2") ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun createObserver() = Unit
    override fun eventMessageOk(message: EventMessage) = Unit


}
