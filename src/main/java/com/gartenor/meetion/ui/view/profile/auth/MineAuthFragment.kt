/*
 * Shows the user's two verification buttons, styled from the userAuth code in
 * appViewModel.userInfoDetail, once the photo permission request succeeds. Button 1 opens
 * RealityAuthFragment in a container activity, and button 2 starts WeChat login. The WeChat path
 * continues in eventMessageOk: a WECHAT_LOGIN_CODE message hands its code to
 * WeChatHelper.getOpenIdOnly together with the WECHAT_AUTO_AUTH type, and a WECHAT_AUTO_AUTH
 * message carrying a non-empty string is submitted through mViewModel.userAuth. The observer shows
 * the result as a toast and posts REFRESH_GET_USERINFO on success, and this fragment finishes its
 * activity whenever it receives that message. Views are reachable only between onCreateView and
 * onDestroyView.
 */
package com.gartenor.meetion.ui.view.profile.auth

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentMineAuthBinding
import com.gartenor.meetion.helper.PermissionHelper
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AuthViewModel

class MineAuthFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentMineAuthBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Created on first use with the shared auth factory and scoped to this fragment, so
     * RealityAuthFragment gets a separate AuthViewModel instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.authFactory)[AuthViewModel::class.java]
    }

    /**
     * Written for each status in initShowView; nothing shown here reads them.
     */
    private var btnCanClick1 = true
    private var btnCanClick2 = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setStatusBarLightMode()
        _binding = FragmentMineAuthBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The buttons are styled only when the request succeeds, and isAll is ignored, so a
        // partial grant still draws them. On failure the buttons keep their layout defaults and
        // get no listeners from this fragment.
        PermissionHelper.requestTakePhoto(mActivity, object : PermissionHelper.OnPermissionListener {
            override fun setOnRequestSuccess(isAll: Boolean) {
                initShowView()
            }

            override fun setOnRequestFail() {

            }

        })
    }

    private fun initShowView() {
        // With no user info loaded, nothing is styled and no listeners are attached.
        appViewModel.userInfoDetail.value?.let {
            // The status is compared as a string code, and any value other than "1" to "5" takes
            // the unverified branch. Example: "3" greys both buttons and labels each "已认证".
            when (it.userAuth) {
                "1" -> {
                    // 已认证微信
                    mBinding.authBtn1.setText("去认证")
                    mBinding.authBtn2.setText("已认证")
                    mBinding.authBtn1.setTextColor(Color.WHITE)
                    mBinding.authBtn2.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn1.setBgColor(Color.parseColor("#1677FF"))
                    mBinding.authBtn2.setBgColor(Color.parseColor("#F2F2F2"))

                    // In this branch only button 1 gets a listener.
                    mBinding.authBtn1.setOnClickListener {
                        startContainerActivity(RealityAuthFragment::class.java.canonicalName)
                    }
                }
                "2" -> {
                    // 已认证真人
                    mBinding.authBtn1.setText("已认证")
                    mBinding.authBtn2.setText("去认证")
                    mBinding.authBtn1.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn2.setTextColor(Color.WHITE)
                    mBinding.authBtn1.setBgColor(Color.parseColor("#F2F2F2"))
                    mBinding.authBtn2.setBgColor(Color.parseColor("#1677FF"))
                    // WeChat login; the matching messages are handled in eventMessageOk.
                    mBinding.authBtn2.setOnClickListener {
                        WeChatHelper.login()
                    }
                }
                "3" -> {
                    // 已认证2项
                    mBinding.authBtn1.setText("已认证")
                    mBinding.authBtn2.setText("已认证")
                    btnCanClick1 = false
                    btnCanClick2 = false
                    mBinding.authBtn1.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn2.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn1.setBgColor(Color.parseColor("#F2F2F2"))
                    mBinding.authBtn2.setBgColor(Color.parseColor("#F2F2F2"))
                }
                "4" -> {
                    // 真人审核中
                    mBinding.authBtn1.setText("审核中")
                    mBinding.authBtn2.setText("去认证")
                    btnCanClick1 = false
                    btnCanClick2 = false
                    mBinding.authBtn1.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn2.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn1.setBgColor(Color.parseColor("#F2F2F2"))
                    mBinding.authBtn2.setBgColor(Color.parseColor("#F2F2F2"))
                    // While the photo review is pending, button 2 only warns, and button 1 gets no
                    // listener in this branch.
                    mBinding.authBtn2.setOnClickListener {
                        showWarnToast("请先等待真人认证审核")
                    }
                }
                "5" -> {
                    // 微信审核中
                    mBinding.authBtn1.setText("已认证")
                    mBinding.authBtn2.setText("审核中")
                    // This branch attaches no click listeners.
                    btnCanClick1 = false
                    btnCanClick2 = false
                    mBinding.authBtn1.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn2.setTextColor(Color.parseColor("#BBBBBB"))
                    mBinding.authBtn1.setBgColor(Color.parseColor("#F2F2F2"))
                    mBinding.authBtn2.setBgColor(Color.parseColor("#F2F2F2"))
                }
                else -> {
                    // 未认证
                    mBinding.authBtn1.setText("去认证")
                    mBinding.authBtn2.setText("去认证")
                    btnCanClick1 = true
                    btnCanClick2 = true
                    mBinding.authBtn1.setTextColor(Color.WHITE)
                    mBinding.authBtn2.setTextColor(Color.WHITE)
                    mBinding.authBtn1.setBgColor(Color.parseColor("#1677FF"))
                    mBinding.authBtn2.setBgColor(Color.parseColor("#1677FF"))

                    mBinding.authBtn1.setOnClickListener {
                        startContainerActivity(RealityAuthFragment::class.java.canonicalName)
                    }
                    // In the unverified state only the photo verification can start, and button 2
                    // asks the user to do that first.
                    mBinding.authBtn2.setOnClickListener {
                        showWarnToast("请先进行真人认证")
                    }
                }

            }
        }

    }

    override fun createObserver() {
        // The guard stops a second observer from being added if createObserver runs again. The
        // owner is the fragment, not its view lifecycle.
        if (!mViewModel.userAuthLiveData.hasObservers()) {
            mViewModel.userAuthLiveData.observe(this) {
                // A null from getOrNull means the call itself failed, which shows the network
                // error. A response that reports failure shows its own msg instead.
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                } else if (result.isFailure()) {
                    showWarnToast(result.msg)
                } else {
                    showSuccessToast("提交成功，等待审核")
                    // This fragment also handles REFRESH_GET_USERINFO and closes its activity when
                    // it receives it.
                    EventBusHelper.postOk("REFRESH_GET_USERINFO")
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Message types not listed here are ignored.
        when (message.type) {
            "WECHAT_LOGIN_CODE" -> {
                val code = message.stringMsg
                // The WeChat login code is passed on together with the message type handled in the
                // next branch.
                WeChatHelper.getOpenIdOnly(code, "WECHAT_AUTO_AUTH")
            }
            "WECHAT_AUTO_AUTH" -> {
                val code = message.stringMsg
                // Empty strings are dropped, so no verification request is sent for them.
                if (StringHelper.isNotEmpty(code)) {
                    mViewModel.userAuth(code)
                }
            }
            "REFRESH_GET_USERINFO" -> {
                // Every REFRESH_GET_USERINFO message that reaches this fragment closes the host
                // activity. That includes the one posted by its own observer and the one posted by
                // RealityAuthFragment.
                mActivity.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept; any later use of mBinding
        // throws.
        _binding = null
    }
}
