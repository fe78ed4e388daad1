/*
 * Withdrawal screen for points: it shows withdrawable points, today's gain and the bound payout
 * account, binds a new account, and submits withdrawal requests. All calls go through
 * PointWithdrawViewModel. getWithdrawInfo fills point, min and alipayAccount, which the pay
 * button's checks rely on. Saving an account and a successful withdrawal both fetch that info
 * again. Binding an account chains two edit dialogs.
 */
package com.gartenor.meetion.ui.view.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentPointWithdrawHomeBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.point.PointWithdrawViewModel
import com.gartenor.meetion.ui.view.common.DefaultEditFragment

/**
 * 积分提现：可提现积分、支付宝账号、提现申请（100积分 = 1元，管理员审核后到账）
 */
class PointWithdrawHomeFragment : BaseFragment() {

    private var _binding: FragmentPointWithdrawHomeBinding? = null
    private val mBinding get() = _binding!!

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getFactoryNew(PointWithdrawViewModel::class.java.canonicalName!!))[PointWithdrawViewModel::class.java]
    }

    /**
     * Cached from the latest getWithdrawInfo response. Until it arrives the account is empty, so
     * the pay button only asks the user to bind an account.
     */
    private var point = 0
    private var min = 0
    private var alipayAccount = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarLightMode()
        _binding = FragmentPointWithdrawHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.getWithdrawInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title menu opens the withdrawal records screen.
        mBinding.titleView.setOnMenuClickListener {
            startContainerActivity(WithdrawRecordFragment::class.java.canonicalName)
        }
        // The name dialog opens only after the account dialog returns non-blank text. saveAlipay
        // receives the name first and the account second.
        mBinding.tvPhoneGroup.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            // 先填账号，再填姓名
            editText("支付宝账号", "请输入支付宝账号") { phone ->
                editText("真实姓名", "请输入支付宝实名") { name -> mViewModel.saveAlipay(name, phone) }
            }
        }
        mBinding.edittext.afterTextChanged {
            // The preview uses 100 points per yuan: input "250" shows "≈2.5元". Non-integer input
            // clears the preview.
            mBinding.tvMoney.text = if (StringHelper.isIntNumber(it)) "≈${it.toInt() / 100.0}元" else ""
        }
        mBinding.payBtn.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            val input = mBinding.edittext.text.toString()
            // Empty or non-integer input becomes 0, which the positive-amount check below rejects.
            val withdraw = if (StringHelper.isIntNumber(input)) input.toInt() else 0
            // Checks run in order and stop at the first failure: bound account, positive amount,
            // at least min, at most point. With point 500 and min 100, 50 gives the minimum
            // warning, 600 gives the insufficient warning, and 300 sends the request.
            when {
                StringHelper.isEmpty(alipayAccount) -> showWarnToast("请先绑定支付宝")
                withdraw <= 0 -> showWarnToast("请输入提现积分")
                withdraw < min -> showWarnToast("最低提现${min}积分")
                withdraw > point -> showWarnToast("可提现积分不足")
                else -> mViewModel.withdrawPoint(withdraw)
            }
        }
    }

    /**
     * Shows an edit dialog and trims the result. Blank text repeats the hint as a warning and
     * skips onText.
     */
    private fun editText(title: String, hint: String, onText: (String) -> Unit) {
        val dialog = DefaultEditFragment.newInstance(title, hint, 30, 1)
        dialog.showNow(mActivity.supportFragmentManager, "DefaultEditFragment")
        dialog.setOnItemClickListener(object : DefaultEditFragment.OnItemClickListener {
            override fun setOnItemClick(content: String) {
                if (StringHelper.isNotEmpty(content.trim())) onText(content.trim()) else showWarnToast(hint)
            }
        })
    }

    override fun createObserver() {
        // Each hasObservers guard keeps a repeated createObserver from adding a duplicate
        // observer.
        if (!mViewModel.getWithdrawInfoLiveData.hasObservers()) {
            mViewModel.getWithdrawInfoLiveData.observe(this) {
                // A failed Result toasts the network error, a server failure toasts its message,
                // and null data is ignored.
                val response = it.getOrNull() ?: return@observe showWarnToast(R.string.net_error)
                if (response.isFailure) return@observe showWarnToast(response.msg)
                val data = response.data ?: return@observe
                // Stored for the pay button's checks.
                point = data.point
                min = data.min
                alipayAccount = data.alipayAccount
                mBinding.canWithdrawPoint.text = data.point.toString()
                mBinding.todayPoint.text = "今日获得${data.todayPoint}积分"
                // Name and account are shown only when an account is bound.
                mBinding.tvAliPhone.text = if (StringHelper.isNotEmpty(data.alipayAccount)) "${data.alipayName} ${data.alipayAccount}" else ""
                mBinding.tvWithdrawHint.text = data.withdrawHint
            }
        }
        if (!mViewModel.saveAlipayLiveData.hasObservers()) {
            mViewModel.saveAlipayLiveData.observe(this) {
                val response = it.getOrNull() ?: return@observe showWarnToast(R.string.net_error)
                if (response.isFailure) return@observe showWarnToast(response.msg)
                showSuccessToast("绑定成功")
                // Fetches the info again so the new account appears and alipayAccount is set
                // before the next withdrawal.
                mViewModel.getWithdrawInfo()
            }
        }
        if (!mViewModel.withdrawPointLiveData.hasObservers()) {
            mViewModel.withdrawPointLiveData.observe(this) {
                val response = it.getOrNull() ?: return@observe showWarnToast(R.string.net_error)
                if (response.isFailure) return@observe showWarnToast(response.msg)
                showSuccessToast("申请提交成功")
                // Clears the input and fetches the balance again. It then posts "REFRESH_POINT" so
                // other event-bus subscribers can refresh their point display.
                mBinding.edittext.setText("")
                mViewModel.getWithdrawInfo()
                EventBusHelper.postOk("REFRESH_POINT")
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
