/*
 * Dialog offering two accost ways taken from appViewModel.userAccostInfo: btnWatchAd picks the way
 * whose consume is "0", and btnPayDiamond picks the first one that consumes something. Each button
 * first records CacheHelper.isSayHelloByAd and notifies the listener, then sends the way id and
 * perState to AccostViewModel.sqlAccSet. The observer set up in createObserver posts
 * "UPDATE_SAY_HELLO_WAY" and closes the dialog only when that request succeeds. Two text rows
 * carry clickable spans that open the accost settings or the diamond page, and a toggle writes
 * CacheHelper.isShowSayHello.
 */
package com.gartenor.meetion.ui.view.friend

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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentSayHelloHintBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AccostViewModel
import com.gartenor.meetion.ui.view.profile.diamond.DiamondHomeFragment
import com.gartenor.meetion.ui.view.profile.setting.AccostHomeFragment
import kotlin.jvm.JvmStatic

class SayHelloHintFragment: BaseDialogFragment() {

    private var _binding: FragmentSayHelloHintBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView or after onDestroyView,
     * so only view callbacks and click handlers may use it.
     */
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null

    /**
     * Created lazily on first use and scoped to this fragment, so loadDataOnce, the click handlers
     * and createObserver all share one instance and its sqlAccSetLiveData.
     */
    private val mViewModel: AccostViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.accostFactory)[AccostViewModel::class.java]
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance() = SayHelloHintFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSayHelloHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment object itself may
        // still live on.
        _binding = null
    }

    override fun loadDataOnce() {
        mViewModel.accostList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hide the recharge hint only when the user has at least 20 diamonds
        val userInfo = appViewModel.userInfoDetail.value
        // isIntNumber guards toInt. A balance of "25" hides the hint, while "12", a non-numeric
        // string or a missing user shows it.
        if (userInfo != null && StringHelper.isIntNumber(userInfo.diamondsNum) && userInfo.diamondsNum.toInt() >= 20) {
            mBinding.sayHelloPayDiamond.setGone()
        } else {
            mBinding.sayHelloPayDiamond.setVisible()
        }
        // The toggle always starts with the unselected icon, whatever CacheHelper.isShowSayHello
        // currently holds.
        val drawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_unselect)
        mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        mBinding.sayHelloSettingBtn.setOnClickListener {
            // Each tap flips the stored flag. If it was true, the selected icon is shown and false
            // is stored; otherwise true is stored and the unselected icon is shown.
            if (CacheHelper.isShowSayHello) {
                val drawable1 = ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_select)
                mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null)
                CacheHelper.isShowSayHello = false
            } else {
                CacheHelper.isShowSayHello = true
                val drawable1 = ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_unselect)
                mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null)
            }
        }
        initShowPayDiamondText()
        initShowAdSetting()
        mBinding.btnCancel.setOnClickListener {
            dismissNow()
        }
        // The flag and the listener call come before the request, so the host is told type 1 even
        // when no free way exists or the request later fails.
        mBinding.btnWatchAd.setOnClickListener {
            val accostList = appViewModel.userAccostInfo.value
            CacheHelper.isSayHelloByAd = true
            listener?.setOnItemClick(1)
            // list!! throws if the accost info has no list. When no entry matches, no request is
            // sent and the dialog stays open. An empty perState is replaced by "1".
            if (accostList != null) {
                // The free accost way is the one that consumes nothing
                accostList.list!!.firstOrNull { it.consume == "0" }?.let { accostWay ->
                    mViewModel.sqlAccSet(accostWay.id, if (StringHelper.isNotEmpty(accostList.perState)) accostList.perState else "1")
                }
            } else {
                // Without loaded accost info there is nothing to apply, so the dialog just closes.
                dismissNow()
            }
        }
        mBinding.btnPayDiamond.setOnClickListener {
            CacheHelper.isSayHelloByAd = false
            listener?.setOnItemClick(2)
            val accostList = appViewModel.userAccostInfo.value
            if (accostList != null) {
                // Picks the first way whose consume is anything other than "0"; as with the other
                // button, perState falls back to "1" and a missing match sends nothing.
                accostList.list!!.firstOrNull { it.consume != "0" }?.let { accostWay ->
                    mViewModel.sqlAccSet(accostWay.id, if (StringHelper.isNotEmpty(accostList.perState)) accostList.perState else "1")
                }
            } else {
                dismissNow()
            }
        }
    }

    private fun initShowAdSetting() {
        val text = "可以在【我的】-【设置】-【搭讪设置】修改"
        val spanText = SpannableString(text)
        // LinkMovementMethod is needed for the ClickableSpan below to receive taps.
        mBinding.sayHelloSetting.movementMethod = LinkMovementMethod.getInstance()
        mBinding.sayHelloSetting.setHintTextColor(Color.parseColor("#00000000"))
        spanText.setSpan(object : ClickableSpan() {
            // Replaces the default link look with the theme red colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startContainerActivity(AccostHomeFragment::class.java.name)
            }
        }, text.indexOf("【搭讪设置】"), text.indexOf("【搭讪设置】") + "【搭讪设置】".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.sayHelloSetting.text = spanText
    }

    private fun initShowPayDiamondText() {
        val text = "钻石余额不足，去充值"
        val spanText = SpannableString(text)
        // Same pattern as initShowAdSetting: only the trailing label becomes clickable, and it
        // opens DiamondHomeFragment in a container activity.
        mBinding.sayHelloPayDiamond.movementMethod = LinkMovementMethod.getInstance()
        mBinding.sayHelloPayDiamond.setHintTextColor(Color.parseColor("#00000000"))
        spanText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startContainerActivity(DiamondHomeFragment::class.java.name)
            }
        }, text.indexOf("去充值"), text.indexOf("去充值") + "去充值".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.sayHelloPayDiamond.text = spanText
    }

    override fun createObserver() {
        // The hasObservers check keeps a repeated call from adding a second observer, which would
        // toast or dismiss twice per result.
        if (!mViewModel.sqlAccSetLiveData.hasObservers()) {
            mViewModel.sqlAccSetLiveData.observe(this) { resultState ->
                val data = resultState.getOrNull()
                // A missing payload is treated as a network error; the dialog stays open so
                // another way can be tried.
                if (data == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure()) {
                    showWarnToast(data.msg)
                    return@observe
                }
                // Only after success are other screens told through the event bus that the accost
                // way changed; then the dialog closes.
                EventBusHelper.postOk("UPDATE_SAY_HELLO_WAY")
                dismissNow()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    /**
     * Called with 1 from the free-way button and 2 from the diamond button, always before the
     * request is sent.
     */
    interface OnItemClickListener {
        fun setOnItemClick(type: Int)
    }
}
