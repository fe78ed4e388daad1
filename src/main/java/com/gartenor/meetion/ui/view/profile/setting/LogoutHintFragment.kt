/*
 * Runs the account-deletion flow. Tapping logout shows a loading dialog and asks the view model
 * for the account's status. Its observer then opens an error screen if a balance or group flag is
 * set; otherwise it opens phone verification or a WeChat check. The WeChat path runs through
 * event-bus messages in eventMessageOk: the login code leads to an openId lookup, and a matching
 * openId opens a confirm dialog that calls cancellation(). The cancellation observer clears
 * session state and cache, posts APP_LOGOUT and finishes the host activity.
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
import com.selsavel.tools.weight.dialog.LoadingDialog
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentLogoutHintBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.DialogFragmentHelper
import com.gartenor.meetion.helper.chat.net.TUIHelper
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel
import com.gartenor.meetion.ui.view.common.DefaultHintDialogFragment

class LogoutHintFragment : BaseFragment() {

    private var _binding: FragmentLogoutHintBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    /**
     * Assigned in initView, so onLogoutClick and the logoutSelect observer work only after
     * initView has run.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Created on first access through the injector factory and scoped to this fragment.
     */
    private val mViewModel: LogoutAccountViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getLogoutAccountFactory()
        )[LogoutAccountViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater
        ,container: ViewGroup?
        ,savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogoutHintBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        loadingDialog = LoadingDialog.getInstance()
    }

    override fun createObserver() {
        // The hasObservers check stops a repeated createObserver call from adding a second
        // observer, which would route each result twice.
        if(!mViewModel.logoutSelectLiveData.hasObservers()){
            mViewModel.logoutSelectLiveData.observe(this){ result ->
                // The loading dialog closes on every answer, a network error or failure included.
                loadingDialog.dismissDialog()
                // A failed Result gives null here and is reported as a network error.
                val resultData = result.getOrNull()
                if(resultData == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if(resultData.isFailure()){
                    showWarnToast(resultData.msg)
                    return@observe
                }
                // A successful answer without data ends here silently; the loading dialog is
                // already closed.
                if(resultData.data == null) return@observe
                val accountBalance = resultData.data.balance //账户余额
                val isBelongToGroup = resultData.data.groupAdmin // 是否是群主
                // 假如账户有余额或者所在的群还没解散则不允许注销
                if(accountBalance || isBelongToGroup){
                    val bundle = Bundle()
                    bundle.putBoolean("balance",accountBalance)
                    bundle.putBoolean("group",isBelongToGroup)
                    startContainerActivity(LogoutErrorFragment::class.java.canonicalName,bundle)
                }
                else{
                    // 检测当前应该显示哪种验证框
                    val userInfo = appViewModel.userInfo.value
                    // If userInfo is null, or both phone and openId are empty, no verification
                    // opens and the tap has no further effect.
                    if(userInfo != null){
                        // 先验证手机号，再验证微信
                        if(StringHelper.isNotEmpty(userInfo.userPhone)){
                            startContainerActivity(LogoutVerifyPhoneFragment::class.java.canonicalName)
                        }
                        else{
                            if(StringHelper.isNotEmpty(userInfo.openId)){
                                initToWechatLogout()
                            }
                        }
                    }
                }
            }
        }

        if(!mViewModel.cancellationLiveData.hasObservers()){
            mViewModel.cancellationLiveData.observe(this){ result ->
                val resultData = result.getOrNull()
                if(resultData == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if(resultData.isFailure()){
                    showWarnToast(resultData.msg)
                    return@observe
                }
                // Deletion succeeded, so the IM session is closed and the app-wide user LiveData
                // values are reset. The cache and stored user are then cleared, and APP_LOGOUT is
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

    private fun initToWechatLogout(){
        val dialog = DefaultHintDialogFragment.newInstance("验证微信","再想想","请验证微信，验证通过即可注销账号")
        DialogFragmentHelper.showDialog(mActivity,dialog)
        // Only the first button acts: it starts WeChat login, whose code comes back later as a
        // WECHAT_LOGIN_CODE event.
        dialog.setOnItemClickListener(object : DefaultHintDialogFragment.OnItemClickListener{
            override fun setOnBtn1Click() {
                WeChatHelper.login()
            }

            override fun setOnBtn2Click() {}

        })
    }

    override fun eventMessageOk(message: EventMessage) {
        // The type passed as the second argument to getOpenIdOnly is the one the next branch
        // handles, so the openId result returns here as a second event.
        when(message.type){
            "WECHAT_LOGIN_CODE" -> WeChatHelper.getOpenIdOnly(message.stringMsg,"WECHAT_VERIFY_WECHAT_OPENID1")
            "WECHAT_VERIFY_WECHAT_OPENID1" -> {
                val openId = message.stringMsg
                val userInfo = appViewModel.userInfo.value
                LoggerHelper.getLogger("").d("openId:$openId")
                if(userInfo != null){
                    // Deletion is offered only when the returned openId equals the stored,
                    // non-empty openId; a mismatch ends the flow silently.
                    if(StringHelper.isNotEmpty(userInfo.openId) && userInfo.openId == openId){
                        val dialog = DestroyHintDialog.newInstance()
                        // showNow adds the dialog at once, so the listener is set on an attached
                        // dialog.
                        dialog.showNow(mActivity.supportFragmentManager,"DestroyHintDialog")
                        dialog.setOnItemClickListener(object : DestroyHintDialog.OnItemClickListener{
                            override fun setOnDestroyClick() {
                                // 调用注销接口
                                mViewModel.cancellation()
                            }
                        })
                    }
                }
            }
        }
    }

    inner class ProxyClick{
        /**
         * Bound to the layout through the click variable set in initView.
         */
        fun onLogoutClick(){
            // 注销前检测账户状态
            loadingDialog.showDialog(mActivity,"注销检测中...")
            mViewModel.logoutSelect()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held past the view's lifetime.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = LogoutHintFragment()
    }
}
