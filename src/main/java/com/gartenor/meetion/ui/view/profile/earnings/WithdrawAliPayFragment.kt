/*
 * Shows the bound Alipay name and account and opens UpdateAliPayFragment to bind or change them.
 * loadDataOnce asks DiamondViewModel.selectAli for the account. The observer registered in
 * createObserver stores name and zfbName in fields and fills the views. The edit button passes
 * those fields on in a Bundle under "name" and "account". An "UPDATE_ALIPAY_ACCOUNT" event message
 * runs the fetch again, so the shown account follows edits made elsewhere.
 */
package com.gartenor.meetion.ui.view.profile.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentWithdrawAliPayBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.DiamondViewModel

class WithdrawAliPayFragment : BaseFragment() {
    private var _binding: FragmentWithdrawAliPayBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null during that
     * time.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: DiamondViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.diamondFactory)[DiamondViewModel::class.java]
    }

    /**
     * Stays empty until a fetch succeeds, so a click before then passes empty strings to
     * UpdateAliPayFragment.
     */
    private var name = ""
    private var zfbName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWithdrawAliPayBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.selectAli()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.editBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("account", zfbName)
            startContainerActivity(UpdateAliPayFragment::class.java.canonicalName, bundle)
        }
    }

    override fun createObserver() {
        // The guard stops repeated createObserver calls from adding a second observer to the same
        // LiveData.
        if (!mViewModel.selectAliLiveData.hasObservers()) {
            mViewModel.selectAliLiveData.observe(this) {
                // A failed Result and a success holding null are both reported as a network error,
                // so only a non-null response reaches the else branch where the !! is used.
                if (it.isFailure || it.isSuccess && it.getOrNull() == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    val response = it.getOrNull()!!
                    if (response.isFailure) {
                        showWarnToast(response.msg)
                    } else {
                        // Null data leaves the fields and views unchanged.
                        val data = response.data ?: return@observe
                        name = data.name
                        zfbName = data.zfbName
                        // The account counts as bound only when both values are non-empty. For
                        // example, name "A" with an empty zfbName clears both views and shows the
                        // bind label, but the fields still keep "A".
                        if (StringHelper.isNotEmpty(name) && StringHelper.isNotEmpty(zfbName)) {
                            mBinding.withdrawName.text = name
                            mBinding.withdrawAccount.text = zfbName
                            mBinding.editBtn.text = "修改"
                        } else {
                            mBinding.withdrawName.text = ""
                            mBinding.withdrawAccount.text = ""
                            mBinding.editBtn.text = "绑定"
                        }
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Reloads the account after UpdateAliPayFragment reports a change.
        if (message.type == "UPDATE_ALIPAY_ACCOUNT") {
            loadDataOnce()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
