/*
 * Shows a dialog asking the user how to pick the ball type: watch an ad or pay diamonds. initView
 * reads the shared app view model to decide whether the recharge hint shows. It wires a toggle
 * that writes the show-ball flag to CacheHelper, and builds two tappable text links that open the
 * diamond page or the settings page. Either choice button stores its code for the current user in
 * CacheHelper, passes the same code to the optional listener and dismisses at once. The binding
 * exists only between onCreateView and onDestroyView.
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
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentBallHintBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AccostViewModel
import com.gartenor.meetion.ui.view.profile.diamond.DiamondHomeFragment
import com.gartenor.meetion.ui.view.profile.setting.SettingFragment

class BallHintFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            BallHintFragment().apply {

            }
    }

    /** 懒加载ViewModel */
    private val mViewModel: AccostViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.accostFactory
        ).get(AccostViewModel::class.java)
    }

    /**
     * Callback for the host; setOnItemClick receives the ball type code the user picked, "2" from
     * the ad button and "1" from the diamond button.
     */
    interface OnItemClickListener {
        fun setOnItemClick(type: String)
    }

    /**
     * Stays null until the host calls setOnItemClickListener; with no listener the choice is still
     * cached but nobody is told.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private var _binding: FragmentBallHintBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView and before onDestroyView; reading it
     * outside that window throws.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBallHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hides the recharge hint only when user info exists and diamondsNum parses as an integer
        // of at least 20, so "35" hides it, while "5", a non-numeric value or missing user info
        // all show it.
        appViewModel.userInfoDetail.value?.let {
            if (StringHelper.isIntNumber(it.diamondsNum)) {
                if (it.diamondsNum.toInt() >= 20) {
                    mBinding.sayHelloPayDiamond.setGone()
                } else {
                    mBinding.sayHelloPayDiamond.setVisible()
                }
            } else {
                mBinding.sayHelloPayDiamond.setVisible()
            }
        } ?: mBinding.sayHelloPayDiamond.setVisible()
        // The button starts with the unselected icon; the click handler below then keeps the icon
        // and the cached flag in step.
        var drawableLeft =
            ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_unselect)
        mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableLeft,
            null,
            null,
            null
        )
        mBinding.sayHelloSettingBtn.setOnClickListener {
            // Each tap flips the cached show-ball flag: true becomes false with the selected icon,
            // and false becomes true with the unselected icon.
            if (CacheHelper.getIsShowBall()) {
                var drawableLeft =
                    ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_select)
                mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawableLeft,
                    null,
                    null,
                    null
                )
                CacheHelper.setIsShowBall(false)
            } else {
                CacheHelper.setIsShowBall(true)
                var drawableLeft =
                    ContextCompat.getDrawable(mActivity, R.mipmap.icon_say_hello_unselect)
                mBinding.sayHelloSettingBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawableLeft,
                    null,
                    null,
                    null
                )
            }
        }
        //显示充值钻石操作
        initShowPayDiamondText()
        initShowAdSetting()
        mBinding.btnCancel.setOnClickListener {
            dismissNow()
        }
        mBinding.btnWatchAd.setOnClickListener {
            // The code is cached only for a non-empty user id, but the listener below is notified
            // either way.
            appViewModel.userId.value?.let {
                if (StringHelper.isNotEmpty(it)) {
                    CacheHelper.setBallType(it, "2")
                }
            }
            listener?.setOnItemClick("2")
            dismissNow()
        }
        mBinding.btnPayDiamond.setOnClickListener {
            appViewModel.userId.value?.let {
                if (StringHelper.isNotEmpty(it)) {
                    CacheHelper.setBallType(it, "1")
                }
            }
            listener?.setOnItemClick("1")
            dismissNow()
        }
    }

    //显示前往抢绣球设置操作
    private fun initShowAdSetting() {
        val content = "可以在【我的】-【设置】-【抢绣球设置】修改"
        val contentText =
            SpannableString(content)
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
        // would draw but never fire.
        mBinding.sayHelloSetting.movementMethod = LinkMovementMethod.getInstance()
        // Makes the hint colour fully transparent, so no hint text is visible.
        mBinding.sayHelloSetting.setHintTextColor(Color.parseColor("#00000000"))
        contentText.setSpan(object : ClickableSpan() {
            // Keeps the default link paint but recolours it to the theme red and drops the
            // underline that links get by default.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                //去抢绣球设置
                startContainerActivity(SettingFragment::class.java.name)
                // Unlike the recharge link, this link also closes the dialog after starting the
                // settings screen.
                dismissNow()
            }
        }, content.indexOf("【抢绣球设置】"), content.indexOf("【抢绣球设置】") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.sayHelloSetting.text = contentText
    }

    //显示充值钻石操作
    private fun initShowPayDiamondText() {
        val content = "钻石余额不足，去充值"
        val contentText =
            SpannableString(content)
        mBinding.sayHelloPayDiamond.movementMethod = LinkMovementMethod.getInstance()
        mBinding.sayHelloPayDiamond.setHintTextColor(Color.parseColor("#00000000"))
        // The span covers only 去充值: indexOf returns 7 and the span ends at 10, the string's end,
        // so the text before it stays plain.
        contentText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            // Opens the diamond page and leaves this dialog showing.
            override fun onClick(widget: View) {
                //去充值钻石
                startContainerActivity(DiamondHomeFragment::class.java.name)
            }
        }, content.indexOf("去充值"), content.indexOf("去充值") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.sayHelloPayDiamond.text = contentText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance remains.
        _binding = null
    }

}
