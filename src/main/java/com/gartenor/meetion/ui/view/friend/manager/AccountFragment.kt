/*
 * Lists the accounts linked to the logged-in user, filters them locally by search text, and
 * switches login to a tapped account. allList holds the full server result, and list holds the
 * filtered view the adapter draws; initShowList rebuilds list on every load and every edit of the
 * search box. Switching is a chain of steps. A tap stores the target in switchAccount and requests
 * a code for its phone. The code observer then calls checkCode, and the check observer saves the
 * returned user and logs into chat, restoring the previous user if that chat login fails.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentAccountBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.ui.adapter.manager.AccountAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.ManagerViewModel

/**
 * 多账号：管理员的各个账号，可按昵称/手机号/用户id筛选，点击切换登录到该账号
 */
@SuppressLint("NotifyDataSetChanged")
class AccountFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = AccountFragment()
    }

    private var _binding: FragmentAccountBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val mViewModel: ManagerViewModel by lazy {
        // Built through the shared factory keyed by the class's canonical name and scoped to this
        // fragment.
        ViewModelProvider(this, InjectorProvider.getFactory(ManagerViewModel::class.java.canonicalName!!))[ManagerViewModel::class.java]
    }

    /**
     * Full, unfiltered result of the last successful load; never shown directly.
     */
    private val allList = arrayListOf<ModelResponse.AccountInfo>()
    private val list = arrayListOf<ModelResponse.AccountInfo>()
    private val mAdapter: AccountAdapter by lazy { AccountAdapter(list) }
    private var searchContent = ""
    /**
     * Target of the switch in progress: set on tap and read by the code observer; a later tap
     * replaces it.
     */
    private var switchAccount: ModelResponse.AccountInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        mViewModel.accountList(appViewModel.userId.value.toString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        // accountList takes no page, so load-more is turned off and refresh reloads everything.
        mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.accountList(appViewModel.userId.value.toString())
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }
        mBinding.editText.afterTextChanged {
            searchContent = it
            initShowList()
        }
        mAdapter.setOnItemClickListener(object : AccountAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.AccountInfo) {
                if (ClickHelper.isFastClick()) return
                // Tapping the account already logged in stops here with a hint instead of
                // requesting a code.
                if (item.userId == appViewModel.userId.value) {
                    showWarnToast("当前已登录该账号")
                    return
                }
                switchAccount = item
                mViewModel.getCode(item.phone)
            }

            override fun setOnUidClick(item: ModelResponse.AccountInfo) {
                KeyBoardHelper.copyToClipboard(mActivity, item.userId)
                showSuccessToast("已复制")
            }
        })
    }

    private fun initShowList() {
        list.clear()
        // Matching is a case-sensitive substring test on name, phone or id; for example, "138"
        // keeps any account whose phone contains 138. An empty search keeps everything.
        list.addAll(allList.filter {
            searchContent.isEmpty() || it.userName.contains(searchContent) || it.phone.contains(searchContent) || it.userId.contains(searchContent)
        })
        mAdapter.notifyDataSetChanged()
        // The empty page shows whenever the filter matches nothing, even if allList has rows.
        if (list.size == 0) LoadServiceHelper.showEmpty(loadService) else loadService.showSuccess()
    }

    override fun createObserver() {
        if (!mViewModel.accountListLiveData.hasObservers()) {
            mViewModel.accountListLiveData.observe(this) { response ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // showSuccess runs first, so an earlier error or empty page is cleared before the
                // result decides what to show.
                loadService.showSuccess()
                val result = response.getOrNull()
                if (result == null) {
                    LoadServiceHelper.showNetError(loadService)
                    return@observe
                }
                if (result.isFailure()) {
                    LoadServiceHelper.showError(loadService, result.msg)
                    return@observe
                }
                // allList is replaced only on success; a failure keeps the old rows underneath the
                // error page.
                allList.clear()
                result.data?.lists?.let { allList.addAll(it) }
                initShowList()
            }
        }
        if (!mViewModel.getCodeLiveData.hasObservers()) {
            mViewModel.getCodeLiveData.observe(this) { response ->
                val result = response.getOrNull()
                // With no pending target, the response is ignored.
                val account = switchAccount ?: return@observe
                if (result == null) {
                    showWarnToast(R.string.net_error)
                } else if (result.isFailure()) {
                    showWarnToast(result.msg)
                } else {
                    // The second argument is the stored passWord, or empty text when that is null.
                    mViewModel.checkCode(account.phone, account.passWord ?: "")
                }
            }
        }
        if (!mViewModel.checkCodeLiveData.hasObservers()) {
            mViewModel.checkCodeLiveData.observe(this) { response ->
                val result = response.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val user = result.data ?: return@observe
                // 与登录页一样：保存用户信息（聊天配置读取它），再登录聊天，成功后主界面重启为该账号；聊天登录失败则恢复原账号
                val previous = appViewModel.userInfo.value
                CacheHelper.setUser(user)
                TUILoginHelper.onLogin(user.userId, user.txCloudUserSig, object : LoginListener {
                    override fun onLoginSuccess() {
                        showSuccessToast("已切换到${user.userName}")
                        // Success is announced only through the "SWITCH_LOGIN_ACCOUNT" event; this
                        // fragment does no further navigation itself.
                        EventBusHelper.postOk("SWITCH_LOGIN_ACCOUNT")
                    }

                    override fun onLoginError() {
                        // If there was no previous user, nothing is restored and the new user
                        // stays saved.
                        previous?.let { CacheHelper.setUser(it) }
                        showWarnToast("聊天登录失败")
                    }
                })
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
