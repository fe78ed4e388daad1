/*
 * Dialog showing a caller-supplied message, or a default one, with an ad button and a gift button.
 * A local isSelect toggle starts false for every new dialog. While it is on, the toggle stores
 * false in CacheHelper.isShowSayHelloDiamondByAd, and the button pressed records its choice in
 * CacheHelper.isShowSayHelloByAd. Either button then hands control to the listener and closes the
 * dialog, so any follow-up action is left to the host.
 */
package com.gartenor.meetion.ui.view.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentSayHelloPayDiamondHintBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AccostViewModel
import kotlin.jvm.JvmStatic

class SayHelloPayDiamondHintFragment: BaseDialogFragment() {

    private var _binding: FragmentSayHelloPayDiamondHintBinding? = null
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null
    /**
     * Filled from the "PARAM1" argument in onCreate, which runs before initView; it stays empty
     * when no argument was set.
     */
    private var titleContent: String = ""
    /**
     * Tick state for this dialog only; it is not read back from CacheHelper, so each new dialog
     * starts unticked.
     */
    private var isSelect: Boolean = false

    private val mViewModel: AccostViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.accostFactory)[AccostViewModel::class.java]
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) = SayHelloPayDiamondHintFragment().apply {
            // The text goes into the arguments bundle so it survives re-creation of the fragment;
            // onCreate reads it back under the same key.
            arguments = Bundle().apply {
                putString("PARAM1", param1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSayHelloPayDiamondHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun loadDataOnce() {
        mViewModel.accostList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty or missing title falls back to the built-in message.
        mBinding.content.text = if (StringHelper.isEmpty(titleContent)) "今日免费搭讪次数已用完，看广告或送礼物解锁搭讪" else titleContent
        val drawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_unselect)
        mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        mBinding.sayHelloSettingBtn.setOnClickListener {
            // As in the other hint dialog, a tick means the dialog is not shown again: false is
            // stored in isShowSayHelloDiamondByAd and the way picked below is used from then on.
            isSelect = !isSelect
            // Unticking restores isShowSayHelloDiamondByAd to true, so only the last state of the
            // toggle is kept.
            if (isSelect) {
                val drawable1 = ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_select)
                mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null)
                CacheHelper.isShowSayHelloDiamondByAd = false
            } else {
                CacheHelper.isShowSayHelloDiamondByAd = true
                val drawable1 = ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_unselect)
                mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null)
            }
        }
        mBinding.btnCancel.setOnClickListener {
            dismissNow()
        }
        mBinding.btnWatchAd.setOnClickListener {
            // Without a tick the choice is not stored. With one, this button records true, and the
            // gift button below records false.
            if (isSelect) {
                CacheHelper.isShowSayHelloByAd = true
            }
            // The listener is notified before dismissNow; the dialog sends no request of its own.
            listener?.setOnItemAdClick()
            dismissNow()
        }
        mBinding.btnGift.setOnClickListener {
            if (isSelect) {
                CacheHelper.isShowSayHelloByAd = false
            }
            listener?.setOnItemGiftClick()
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
            // getString with a default yields "" when the key is absent, which initView treats as
            // no title.
            titleContent = it.getString("PARAM1", "")
        }
    }

    /**
     * One callback per button, each called just before the dialog closes.
     */
    interface OnItemClickListener {
        fun setOnItemAdClick()
        fun setOnItemGiftClick()
    }
}
