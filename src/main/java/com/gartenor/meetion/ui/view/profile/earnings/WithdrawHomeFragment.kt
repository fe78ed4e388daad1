/*
 * Withdrawal home screen that shows today's, total and withdrawable amounts and a three-column
 * grid of withdrawal amounts, and submits an Alipay withdrawal. loadDataOnce starts two fetches:
 * selectAli for the bound name and account, and diamondCash for the amounts and the grid list.
 * Their observers store the results in name, zfbName, canWithdrawMoney and list, which the pay
 * button then reads. The button checks the binding, the selected item, that both amounts parse and
 * that the balance covers the price before it calls alipayWithdraw. It blocks clicks while the
 * checks and the request are in progress. A successful withdrawal runs diamondCash again to
 * refresh the balance and the selection.
 */
package com.gartenor.meetion.ui.view.profile.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentWithdrawHomeBinding
import com.gartenor.meetion.ui.adapter.profile.WithdrawAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.DiamondViewModel

class WithdrawHomeFragment : BaseFragment() {
    private var _binding: FragmentWithdrawHomeBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Shared with WithdrawAdapter. The pay button treats the first item whose status is 1 as the
     * chosen amount.
     */
    private val list = ArrayList<ModelResponse.WithdrawItem>()
    private val mAdapter: WithdrawAdapter by lazy { WithdrawAdapter(list) }

    /**
     * Raw cumPrice string used for the balance comparison. Before diamondCash returns, list is
     * empty, so a click stops at the no-selection check.
     */
    private var canWithdrawMoney = "0.00"
    private var name = ""
    private var zfbName = ""

    private val mViewModel: DiamondViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.diamondFactory)[DiamondViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarLightMode()
        _binding = FragmentWithdrawHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.selectAli()
        mViewModel.diamondCash()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Three amount tiles per row.
        mBinding.recyclerView.init(GridLayoutManager(mActivity, 3), mAdapter)
        mBinding.titleView.setOnMenuClickListener {
            startContainerActivity(EarningsDetailFragment::class.java.canonicalName)
        }
        mBinding.payBtn.setOnClickListener {
            // An unbound account sends the user to UpdateAliPayFragment with empty fields instead
            // of submitting.
            if (StringHelper.isNotEmpty(name) && StringHelper.isNotEmpty(zfbName)) {
                // Blocks repeat submits. Every early return below re-enables the button, and so
                // does each failure branch of the alipayWithdraw observer.
                mBinding.payBtn.isClickable = false
                val item = list.find { it.status == 1 }
                if (item == null) {
                    showWarnToast("请选择提现金额")
                    mBinding.payBtn.isClickable = true
                    return@setOnClickListener
                }
                if (!StringHelper.isDoubleNumber(canWithdrawMoney)) {
                    showWarnToast("检测到余额异常，请联系在线客服")
                    mBinding.payBtn.isClickable = true
                    return@setOnClickListener
                }
                if (!StringHelper.isDoubleNumber(item.price)) {
                    showWarnToast("检测到提现异常，请联系在线客服")
                    mBinding.payBtn.isClickable = true
                    return@setOnClickListener
                }
                // Equal amounts are allowed. For example, balance "50.00" with price "30" sends
                // the request, while price "100" shows the insufficient-balance toast.
                if (canWithdrawMoney.toDouble() >= item.price.toDouble()) {
                    mViewModel.alipayWithdraw(item.price, name, zfbName)
                } else {
                    showWarnToast("可提现金额不足")
                    mBinding.payBtn.isClickable = true
                }
            } else {
                showWarnToast("请先绑定支付宝")
                val bundle = Bundle()
                bundle.putString("name", "")
                bundle.putString("account", "")
                startContainerActivity(
                    UpdateAliPayFragment::class.java.canonicalName,
                    bundle
                )
            }
        }
    }

    override fun createObserver() {
        if (!mViewModel.selectAliLiveData.hasObservers()) {
            mViewModel.selectAliLiveData.observe(this) {
                // Uses the same failure rule as the other observers: a failed Result or a success
                // holding null counts as a network error.
                if (it.isFailure || it.isSuccess && it.getOrNull() == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    val response = it.getOrNull()!!
                    if (response.isFailure) {
                        showWarnToast(response.msg)
                    } else {
                        // Null data keeps the previous name and zfbName, so the binding check
                        // still uses the old values.
                        val data = response.data ?: return@observe
                        name = data.name
                        zfbName = data.zfbName
                    }
                }
            }
        }
        if (!mViewModel.diamondCashLiveData.hasObservers()) {
            mViewModel.diamondCashLiveData.observe(this) {
                if (it.isFailure || it.isSuccess && it.getOrNull() == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    val response = it.getOrNull()!!
                    if (response.isFailure) {
                        showWarnToast(response.msg)
                    } else {
                        val data = response.data ?: return@observe
                        // The unformatted cumPrice is kept for comparison, and only the TextViews
                        // get the formatted value.
                        canWithdrawMoney = data.cumPrice
                        mBinding.todayMoney.text = StringHelper.formatMoney(data.dayPrice)
                        mBinding.allMoney.text = StringHelper.formatMoney(data.sumPrice)
                        mBinding.canWithdrawMoney.text = StringHelper.formatMoney(data.cumPrice)

                        // Clears the field list. The local `list` below shadows it, so `this.list`
                        // refers to the field.
                        this.list.clear()
                        val list = data.list
                        if (list.isNotEmpty()) {
                            // Resets every status and preselects the first entry. For example,
                            // three returned amounts become statuses 1, 0, 0, so the first amount
                            // is chosen by default.
                            list.forEach { it.status = 0 }
                            list[0].status = 1
                            this.list.addAll(list)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        if (!mViewModel.alipayWithdrawLiveData.hasObservers()) {
            mViewModel.alipayWithdrawLiveData.observe(this) {
                if (it.isFailure || it.isSuccess && it.getOrNull() == null) {
                    showWarnToast(R.string.net_error)
                    // Lets the user retry after a failed request.
                    mBinding.payBtn.isClickable = true
                } else {
                    val response = it.getOrNull()!!
                    if (response.isFailure) {
                        showWarnToast(response.msg)
                        mBinding.payBtn.isClickable = true
                    } else {
                        showSuccessToast("申请提交成功")
                        // Reloads the balance and the amount list, which also moves the selection
                        // back to the first item.
                        mViewModel.diamondCash()
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "UPDATE_ALIPAY_ACCOUNT") {
            // Only the account is fetched again here. The amounts and the grid stay as they were.
            mViewModel.selectAli()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept.
        _binding = null
    }
}
