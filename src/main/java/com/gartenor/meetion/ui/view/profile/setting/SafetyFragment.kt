/*
 * Shows the user's masked phone number and WeChat binding state, and lets them change the phone,
 * bind or rebind WeChat, or open account deletion. Row text comes from appViewModel in
 * initRefreshView, which runs at start and again after every successful refresh. Binding WeChat is
 * event driven: a login code arrives as an event, is exchanged for an openid, and then goes to
 * updateUserWechat. A successful update then chains through myPersonal and myInit, each caching
 * its result and refreshing the rows. isUpdateNewOpenId carries the user's verification choice
 * from the dialog to the next openid event.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.entity.WechatUserInfo
import com.gartenor.meetion.databinding.FragmentSafetyBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.DialogFragmentHelper
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.UserHomeViewModel
import com.gartenor.meetion.ui.view.common.DefaultHintDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 安全中心
 */
class SafetyFragment : BaseFragment() {

    /**
     * Holds the view binding from onCreateView; mBinding throws if read while this is null, for
     * example before the view is inflated.
     */
    private var _binding: FragmentSafetyBinding? = null
    private val mBinding: FragmentSafetyBinding
        get() = _binding!!

    /**
     * Created lazily with this fragment as its ViewModelStoreOwner, so every observer below
     * watches the same instance.
     */
    private val mViewModel: UserHomeViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.userHomeFactory).get(
            UserHomeViewModel::class.java
        )
    }

    /**
     * Becomes true only when the user confirms the verify dialog after logging in with the already
     * bound WeChat, and is reset after a successful update. While true, an openid that differs
     * from the bound one is accepted as the replacement instead of being rejected.
     */
    private var isUpdateNewOpenId = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSafetyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Connects the data-binding click handler and fills the rows from the values already cached in
     * appViewModel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        initRefreshView()
    }


    /**
     * Rewrites both rows from appViewModel; the phone row is masked only for an 11-character
     * number, so "13812345678" shows as "138****5678", while any other length or an empty value
     * shows the bind prompt.
     */
    private fun initRefreshView() {
        appViewModel.phone.value.let {
            if (StringHelper.isNotEmpty(it)) {
                // The !! is only reached after StringHelper.isNotEmpty has passed on the same
                // value.
                if (it!!.length == 11) {
                    mBinding.itemLayoutPhone.itemRightText =
                        "${it.substring(0, 3)}****${it.substring(it.length - 4, it.length)}"
                } else {
                    mBinding.itemLayoutPhone.itemRightText = "绑定手机号"
                }
            } else {
                mBinding.itemLayoutPhone.itemRightText = "绑定手机号"
            }
        }
        appViewModel.userInfo.value.let {
            // The WeChat row counts as bound only when a user exists and their openId is
            // non-empty.
            if (it != null && StringHelper.isNotEmpty(it.openId)) {
                mBinding.itemLayoutLoginWx.itemRightText = "已绑定"
            } else {
                mBinding.itemLayoutLoginWx.itemRightText = "绑定微信"

            }
        }

    }

    override fun createObserver() {
        // The hasObservers checks stop a second observer from being added if createObserver runs
        // again for the same ViewModel.
        if (!mViewModel.updateUserInfoLiveData.hasObservers()) {
            mViewModel.updateUserInfoLiveData.observe(this) {
                val result = it.getOrNull()
                // A null from getOrNull is treated as a network error, while a failed server
                // result shows the server's own message.
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure) {
                    showWarnToast(result.msg)
                    return@observe
                }
                showSuccessToast("修改成功")
                // Clears the rebind flag, then fetches the profile again so the cache and rows
                // pick up the new openId.
                isUpdateNewOpenId = false
                mViewModel.myPersonal()
            }
        }
        if (!mViewModel.myPersonalLiveData.hasObservers()) {
            mViewModel.myPersonalLiveData.observe(this) {
                // myInit is requested on every profile emission, even a failed one, before the
                // result is checked.
                mViewModel.myInit()
                val result = it.getOrNull()
                if (result == null || result.isFailure) {
                    return@observe
                }
                val userDetail = result.data ?: return@observe
                // 保留当前登录的 token
                appViewModel.userInfo.value.let {
                    // The fetched profile takes the token of the current user, or "" when there is
                    // none, before it can be cached.
                    userDetail.userToken = it?.userToken ?: ""
                }
                // The profile is cached only when both userId and txCloudUserSig are non-empty;
                // otherwise the rows are redrawn from the existing values.
                if (StringHelper.isNotEmpty(userDetail.userId) && StringHelper.isNotEmpty(
                        userDetail.txCloudUserSig
                    )
                ) {
                    CacheHelper.setUser(userDetail)
                }
                initRefreshView()
            }
        }
        if (!mViewModel.myInitLiveData.hasObservers()) {
            mViewModel.myInitLiveData.observe(this) {
                val result = it.getOrNull()
                if (result == null || result.isFailure) return@observe
                val data = result.data ?: return@observe
                CacheHelper.setUserDetail(data)
                initRefreshView()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        val msgType = message.type
        when (msgType) {
            "REFRESH_LOGIN" -> {
                lifecycleScope.launch {
                    // Waits 1.5 seconds before re-reading appViewModel for the rows.
                    delay(1500)
                    mActivity.runOnUiThread{
                        initRefreshView()
                    }
                }
            }

            "REFRESH_USERINFO" -> {
                initRefreshView()
            }

            //start wechat
            "WECHAT_LOGIN_CODE" -> {
                val stringMsg = message.stringMsg
                // Exchanges the login code for an openid and passes the event type that the next
                // branch handles.
                WeChatHelper.getOpenId(stringMsg, "WECHAT_BIND_WECHAT_OPENID")
            }
            "WECHAT_BIND_WECHAT_OPENID" -> {
                val bundleMsg = message.bundleMsg
                val serializable = bundleMsg.getSerializable("wechatUserInfo")
                // Ignores the event when the bundle holds no WechatUserInfo under
                // "wechatUserInfo".
                if (serializable !is WechatUserInfo) return
                val wechatUserInfo = serializable
                val openid = wechatUserInfo.openid
                appViewModel.userInfo.value?.let {
                    // Three cases follow. With no bound openId, the new one is saved directly. If
                    // it matches the bound one, the user has verified their current WeChat and is
                    // offered a switch. If it differs, it is saved only after that verification
                    // set the flag.
                    if (StringHelper.isEmpty(it.openId)) {
                        mViewModel.updateUserWechat(
                            openid, when (wechatUserInfo.sex) {
                                0 -> "女"
                                1 -> "男"
                                else -> it.userSex
                            }
                        )
                    } else if(it.openId == openid){
                        val hintDialog = DefaultHintDialogFragment.newInstance(
                            "验证微信",
                            "再想想",
                            "请验证微信，验证通过即可更换绑定微信"
                        )
                        DialogFragmentHelper.showDialog(mActivity, hintDialog)
                        hintDialog.setOnItemClickListener(object : DefaultHintDialogFragment.OnItemClickListener {
                            override fun setOnBtn1Click() {
                                // Set before logging in again, so the next openid event with a
                                // different account goes to updateUserWechat.
                                isUpdateNewOpenId = true
                                WeChatHelper.login()
                            }
                            override fun setOnBtn2Click() {

                            }
                        })
                    } else {
                        if(isUpdateNewOpenId) {
                            mViewModel.updateUserWechat(
                                openid, when (wechatUserInfo.sex) {
                                    0 -> "女"
                                    1 -> "男"
                                    else -> it.userSex
                                }
                            )
                        } else {
                            // A different WeChat account without prior verification is rejected
                            // and nothing is saved.
                            showWarnToast("验证失败，请使用绑定的微信重试")
                        }
                    }
                }
            }
        }
    }

    inner class ProxyClick {
        /**
         * Opens ProofPhoneFragment in update mode with the current phone when one exists, and in
         * bind mode with an empty phone otherwise; it does nothing without a user.
         */
        fun onEditPhoneClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) return
            val bundle = Bundle()
            if (StringHelper.isNotEmpty(userInfo.userPhone)) {
                bundle.putString("title", "修改手机号")
                bundle.putString("phone", userInfo.userPhone)
                bundle.putString("type", "updatePhone")
            } else {
                bundle.putString("title", "绑定手机号")
                bundle.putString("phone", "")
                bundle.putString("type", "bindPhone")
            }
            startContainerActivity(ProofPhoneFragment::class.java.canonicalName, bundle)
        }

        /**
         * An already bound user is asked to confirm first, but this dialog does not set
         * isUpdateNewOpenId. The login that follows therefore has to return the bound openid,
         * which raises the second dialog, before a new account can be bound.
         */
        fun onBindWeChatClick() {
            val userInfo = appViewModel.userInfo.value
            if(userInfo != null && StringHelper.isNotEmpty(userInfo.openId)){
                val hintDialog = DefaultHintDialogFragment.newInstance(
                    "验证微信",
                    "再想想",
                    "请验证微信，验证通过即可更换绑定微信"
                )
                DialogFragmentHelper.showDialog(mActivity, hintDialog)
                hintDialog.setOnItemClickListener(object : DefaultHintDialogFragment.OnItemClickListener {
                    override fun setOnBtn1Click() {
                        WeChatHelper.login()
                    }
                    override fun setOnBtn2Click() {

                    }
                })
            } else{
                WeChatHelper.login()
            }
        }

        fun onDestroyAccountClick() {
            // Opens LogoutHintFragment in the container activity without arguments.
            startContainerActivity(LogoutHintFragment::class.java.canonicalName)
        }

    }

    companion object {

        /**
         * Creates the fragment without arguments; it reads all its state from appViewModel.
         */
        @JvmStatic
        fun newInstance() = SafetyFragment()
    }
}
