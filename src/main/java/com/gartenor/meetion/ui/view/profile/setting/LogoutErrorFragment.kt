/*
 * Blocks account cancellation until the user clears two obstacles, open group chats and
 * unwithdrawn earnings, each shown as a row driven by the group and balance flags read from the
 * arguments. Dissolving groups goes through the view model's delGroup and its LiveData, while
 * giving up earnings only clears the flag locally. Once both flags are false, the user is sent to
 * verify by phone, or else by matching their stored WeChat openId. The WeChat path arrives as
 * event bus messages in eventMessageOk and ends in a confirmation dialog that calls cancellation.
 * A successful cancellation wipes the session state and finishes the activity.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentLogoutErrorBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.DialogFragmentHelper
import com.gartenor.meetion.helper.chat.net.TUIHelper
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel
import com.gartenor.meetion.ui.view.common.DefaultHintDialogFragment
import com.gartenor.meetion.ui.view.profile.earnings.WithdrawHomeFragment

class LogoutErrorFragment : BaseFragment() {

    private var _binding: FragmentLogoutErrorBinding? = null
    private val mBinding get() = _binding!!

    private val mViewModel: LogoutAccountViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getLogoutAccountFactory()).get(
            LogoutAccountViewModel::class.java
        )
    }

    /**
     * Both flags come from the arguments in onCreate and are cleared as each obstacle is resolved;
     * they decide which rows initRefreshView shows and when verification starts.
     */
    var isHasBalance = false
    var isHasGroup = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogoutErrorBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView()

        mBinding.destroyGroup1.setOnClickListener {
            val fragment = DefaultHintDialogFragment.newInstance(
                "一键解散",
                "我再想想",
                "你还有未解散的群聊"
            )
            DialogFragmentHelper.showDialog(mActivity, fragment)
            fragment.setOnItemClickListener(object : DefaultHintDialogFragment.OnItemClickListener {
                override fun setOnBtn1Click() {
                    // The group flag is cleared only when delGroupLiveData reports success.
                    mViewModel.delGroup()
                }

                override fun setOnBtn2Click() {

                }
            })
        }
        mBinding.destroyGroup2.setOnClickListener {
            val fragment = DefaultHintDialogFragment.newInstance(
                "放弃提现",
                "去提现",
                "账户内还有未提现收益"
            )
            DialogFragmentHelper.showDialog(mActivity, fragment)
            fragment.setOnItemClickListener(object : DefaultHintDialogFragment.OnItemClickListener {
                override fun setOnBtn1Click() {
                    // Giving up earnings needs no server call: the flag is cleared locally and the
                    // row hidden. If groups remain, verification waits until their dissolution
                    // succeeds.
                    isHasBalance = false
                    initRefreshView()
                    if (!isHasGroup) {
                        // Phone takes precedence over WeChat; with neither set, or no user info
                        // loaded, nothing happens.
                        appViewModel.userInfo.value?.let {
                            if (StringHelper.isNotEmpty(it.userPhone)) {
                                startContainerActivity(LogoutVerifyPhoneFragment::class.java.canonicalName!!)
                            } else if (StringHelper.isNotEmpty(it.openId)) {
                                initToWechatLogout()
                            }
                        }
                    }
                }

                override fun setOnBtn2Click() {
                    startContainerActivity(WithdrawHomeFragment::class.java.canonicalName!!)
                }
            })
        }
    }

    /**
     * Called from initView and after the earnings row is dismissed; a row is visible only while
     * its flag is true.
     */
    fun initRefreshView() {
        if (isHasGroup) {
            mBinding.destroyGroup1.setVisible()
        } else {
            mBinding.destroyGroup1.setGone()
        }

        if (isHasBalance) {
            mBinding.destroyGroup2.setVisible()
        } else {
            mBinding.destroyGroup2.setGone()
        }
    }

    /**
     * The WeChat check continues in eventMessageOk, which turns a WECHAT_LOGIN_CODE event into an
     * openId lookup.
     */
    fun initToWechatLogout() {
        val fragment = DefaultHintDialogFragment.newInstance(
            "验证微信",
            "再想想",
            "请验证微信，验证通过即可注销账号"
        )
        DialogFragmentHelper.showDialog(mActivity, fragment)
        fragment.setOnItemClickListener(object : DefaultHintDialogFragment.OnItemClickListener {
            override fun setOnBtn1Click() {
                WeChatHelper.login()
            }

            override fun setOnBtn2Click() {

            }
        })
    }

    override fun createObserver() {
        // The hasObservers guards keep a repeated createObserver call from registering a second
        // observer, which would run the follow-up twice for one result.
        if (!mViewModel.delGroupLiveData.hasObservers()) {
            mViewModel.delGroupLiveData.observe(this) { result ->
                val response = result.getOrNull()
                // A null value means the request itself failed and is shown as a network error; a
                // response marked as failure shows the server's message instead.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }

                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }

                // Clears the group obstacle and, when no earnings remain, starts the same
                // phone-or-WeChat verification used when earnings are given up.
                isHasGroup = false
                if (!isHasBalance) {
                    appViewModel.userInfo.value?.let {
                        if (StringHelper.isNotEmpty(it.userPhone)) {
                            startContainerActivity(LogoutVerifyPhoneFragment::class.java.canonicalName!!)
                        } else if (StringHelper.isNotEmpty(it.openId)) {
                            initToWechatLogout()
                        }
                    }
                }
            }
        }

        if (!mViewModel.cancellationLiveData.hasObservers()) {
            mViewModel.cancellationLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }

                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }

                // Teardown order: the IM session is logged out, the session values in appViewModel
                // are reset, and caches and the stored user are cleared; APP_LOGOUT is then
                // broadcast before the activity finishes.
                TUIHelper.logoutIm()
                appViewModel.userInfo.value = null
                appViewModel.phone.value = ""
                appViewModel.token.value = ""
                appViewModel.userId.value = ""
                appViewModel.userAccostInfo.value = null
                appViewModel.userSignInfo.value = null
                appViewModel.userInfoDetail.value = null
                CacheHelper.clearAllCache(mActivity)
                CacheHelper.setUser(null)

                EventBusHelper.postOk("APP_LOGOUT")
                mActivity.finish()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "WECHAT_LOGIN_CODE") {
            val code = message.stringMsg
            // The tag string passed here is the event type the next branch handles, where
            // stringMsg is taken as the openId.
            WeChatHelper.getOpenIdOnly(code, "WECHAT_VERIFY_WECHAT_OPENID2")
        } else if (message.type == "WECHAT_VERIFY_WECHAT_OPENID2") {
            val openId = message.stringMsg
            val userInfo = appViewModel.userInfo.value
            LoggerHelper.getLogger("").d("openId:$openId")
            // Cancellation is offered only when the returned openId equals the stored one; a
            // missing stored openId or a mismatch ends silently.
            if (userInfo != null && StringHelper.isNotEmpty(userInfo.openId)) {
                if (userInfo.openId == openId) {
                    val dialog = DestroyHintDialog.newInstance()
                    // showNow attaches the dialog at once, and the listener then routes its
                    // destroy button to cancellation, whose result reaches cancellationLiveData.
                    dialog.showNow(mActivity.supportFragmentManager, "DestroyHintDialog")
                    dialog.setOnItemClickListener(object : DestroyHintDialog.OnItemClickListener {
                        override fun setOnDestroyClick() {
                            mViewModel.cancellation()
                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or keys leave both flags false, which hides both rows.
            isHasBalance = it.getBoolean("balance", false)
            isHasGroup = it.getBoolean("group", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; mBinding throws if read after this.
        _binding = null
    }

}
