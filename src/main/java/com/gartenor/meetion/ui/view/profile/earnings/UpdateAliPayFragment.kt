/*
 * Lets the user bind or change an Alipay name and account, choosing between the two from the
 * arguments read in onCreate. If both values arrive non-empty, the screen edits and saving calls
 * updateAli; otherwise it binds and saving calls insertAli. Text watchers copy each edit into the
 * name and account fields. Each operation has its own observer, which on success posts an
 * UPDATE_ALIPAY_ACCOUNT event and finishes the host activity.
 */
package com.gartenor.meetion.ui.view.profile.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentUpdateAliPayBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.DiamondViewModel

/**
 * 修改支付宝账号
 */
class UpdateAliPayFragment : BaseFragment() {
    private var _binding: FragmentUpdateAliPayBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; _binding is cleared in
     * onDestroyView.
     */
    private val mBinding get() = _binding!!
    private var name = ""
    private var account = ""
    /**
     * Set once in initView from the initial arguments; later edits of the text fields do not
     * switch between update and insert.
     */
    private var isEditAccount = false

    private val mViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getDiamondFactory()
        ).get(DiamondViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateAliPayBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both values must be non-empty to enter edit mode; e.g. a name with an empty account
        // falls into bind mode.
        if (StringHelper.isNotEmpty(name) && StringHelper.isNotEmpty(account)) {
            mBinding.titleView.setTitleContent("修改支付宝")
            mBinding.editTextName.setText(name)
            mBinding.editTextAccount.setText(account)
            isEditAccount = true
        } else {
            isEditAccount = false
            mBinding.titleView.setTitleContent("绑定支付宝")
            // These setText calls run before the watchers below are attached, so they do not
            // change name or account.
            mBinding.editTextName.setText("")
            mBinding.editTextAccount.setText("")
        }
        // The watchers copy every edit into name and account, which the save button sends as they
        // stand.
        mBinding.editTextName.afterTextChanged {
            name = it
        }
        mBinding.editTextAccount.afterTextChanged {
            account = it
        }
        mBinding.saveBtn.setOnClickListener {
            if (isEditAccount) {
                // 修改
                mViewModel.updateAli(name, account)
            } else {
                // 绑定
                mViewModel.insertAli(name, account)
            }
        }
    }

    override fun createObserver() {
        // Checking hasObservers keeps a duplicate observer from being attached if createObserver
        // is called again.
        if (!mViewModel.insertAliLiveData.hasObservers()) {
            mViewModel.insertAliLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    // 网络请求异常
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure) {
                    // 数据获取异常
                    showWarnToast(response.msg)
                } else {
                    // 数据获取成功
                    showSuccessToast("保存成功")
                    // Posts the event before finishing so screens listening on the event bus can
                    // reload the account; this observer and the update observer differ only in
                    // their toast text.
                    EventBusHelper.postOk("UPDATE_ALIPAY_ACCOUNT")
                    mActivity.finish()
                }
            }
        }
        if (!mViewModel.updateAliLiveData.hasObservers()) {
            mViewModel.updateAliLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    // 网络请求异常
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure) {
                    // 数据获取异常
                    showWarnToast(response.msg)
                } else {
                    // 数据获取成功
                    showSuccessToast("修改成功")
                    EventBusHelper.postOk("UPDATE_ALIPAY_ACCOUNT")
                    mActivity.finish()
                }
            }
        }
    }


    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate, which runs before the view is created, so initView
        // already sees them; missing keys default to empty and lead to bind mode.
        arguments?.let {
            name = it.getString("name", "")
            account = it.getString("account", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the destroyed view.
        _binding = null
    }
}
