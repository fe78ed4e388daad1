/*
 * Shows the consent text with two tappable document titles, each opening AgreementFragment in a
 * container activity with a "type" tag, plus exit and accept actions that the layout calls through
 * ProxyClick. Accepting records the first-open flag in CacheHelper and starts MyApplication's
 * remaining SDKs before telling the listener, so the listener runs after both steps are done. Both
 * actions notify the listener and then dismiss the dialog.
 */
package com.gartenor.meetion.ui.view.common

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentAgreementDialogBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper

/**
 *   desc: 协议内容
 */
class AgreementDialog : BaseDialogFragment() {

    private var _binding: FragmentAgreementDialogBinding? = null
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setExitAppClick()

        fun setNextAppClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentAgreementDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data binding routes its two buttons to this ProxyClick instance.
        mBinding.click = ProxyClick()
        val content = AppHelper.getString(R.string.agreement_dialog_content)
        val spannableStringBuilder = SpannableString(content)
        // LinkMovementMethod lets the ClickableSpans receive taps, and a fully transparent
        // highlightColor keeps the tapped range from being tinted.
        mBinding.textView.movementMethod = LinkMovementMethod.getInstance()
        mBinding.textView.highlightColor = Color.parseColor("#00000000")
        // Each span runs from indexOf(title) to indexOf(title) + 6, 6 being the title's length
        // including both brackets; the string resource must contain the title, since indexOf gives
        // -1 otherwise and setSpan throws.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Links are drawn in the theme red and without the default underline.
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val bundle = Bundle()
                // The "type" tag tells AgreementFragment which title and content to show.
                bundle.putString("type", "yhxy")
                startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
            }

        }, content.indexOf("《用户协议》"), content.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // ClickHelper.isFastClick drops a repeated tap, so one burst of taps opens the
                // page once.
                if (ClickHelper.isFastClick()) return
                val bundle = Bundle()
                bundle.putString("type", "ysxy")
                startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
            }

        },
            content.indexOf("《隐私政策》"), content.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The spans take effect only once the spannable is set as the TextView's text.
        mBinding.textView.text = spannableStringBuilder
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class ProxyClick {
        fun onDismissClick() {
            listener?.setExitAppClick()
            dismiss()
        }

        fun onSubmitClick() {
            // The first-open flag is recorded and SDKs initialized before the listener runs, so
            // its next step sees both done.
            CacheHelper.setIsFirstOpen()
            MyApplication.getInstance().initOtherSdk()
            listener?.setNextAppClick()
            dismiss()
        }

    }
}
