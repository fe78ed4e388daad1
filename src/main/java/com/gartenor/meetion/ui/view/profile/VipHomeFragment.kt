/*
 * Shows a VIP purchase screen. It loads package tiers, user header info and a rights list through
 * VipViewModel, lets the user pay for the selected tier through WeChat, and checks the payment
 * before refreshing the cached user data. A load goes from loadDataOnce to vipInit, and the
 * vipInit observer refills the two lists behind the grid and linear adapters. A pay click calls
 * createNative, whose result starts WeChat pay with a PayOrder that carries the price saved in
 * payPrice. A PAY_FOR_VIP event then triggers queryPayStatus, and a SUCCESS state reloads the page
 * and runs myPersonal and then myInit, each caching data and posting REFRESH_USERINFO.
 */
package com.gartenor.meetion.ui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentVipHomeBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.adapter.profile.VipPayAdapter
import com.gartenor.meetion.ui.adapter.profile.VipRightsAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.DiamondViewModel
import com.gartenor.meetion.ui.model.profile.VipViewModel
import com.gartenor.meetion.ui.view.common.AgreementFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipHomeFragment : BaseFragment() {

    private var _binding: FragmentVipHomeBinding? = null
    /**
     * This accessor is non-null only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val mBinding get() = _binding!!

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.vipFactory)[VipViewModel::class.java]
    }

    /**
     * This list is shared with mAdapterVip and is refilled in place with clear and addAll,
     * followed by a notify on the adapter.
     */
    private val listVip = ArrayList<ModelResponse.ListCenter>()
    private val mAdapterVip by lazy { VipPayAdapter(listVip) }

    private val list = ArrayList<ModelResponse.ListJurisdiction>()
    private val mAdapter by lazy { VipRightsAdapter(list) }

    // 商品金额
    private var payPrice = "0"

    /**
     * Order creation and payment-status calls come from DiamondViewModel, which is built with its
     * own factory and scoped to this fragment like mViewModel.
     */
    private val mOrderViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.diamondFactory
        )[DiamondViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarLightMode()
        _binding = FragmentVipHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The loading view is shown before each request. This method is also reused for the LoadSir
     * retry, the 302 retry and the reload after a successful payment.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    private fun initLoad() {
        mViewModel.vipInit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Package tiers use a three-column grid, while the rights list is a single vertical
        // column.
        mBinding.recyclerViewVip.init(GridLayoutManager(mActivity, 3), mAdapterVip)
        mBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        // The retry callback simply reruns the initial load.
        setLoadSir(mBinding.smartRefreshLayout) {
            loadDataOnce()
        }
        mBinding.btnPayVip.setOnClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            // the selected package is the one with status 1
            listVip.firstOrNull { it.status == 1 }?.let {
                // The price is stored before the request because the createNative observer builds
                // the PayOrder from payPrice, not from the response. If no tier has status 1, no
                // order is created.
                payPrice = it.price
                mOrderViewModel.createNative(it.id, "2")
            }
        }
        mBinding.titleView.setOnMenuClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnMenuClickListener
            }
            val bundle = Bundle()
            bundle.putString("type", "hyxz")
            // Opens the agreement screen in a container activity and passes the type string in the
            // bundle.
            startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
        }
    }

    override fun createObserver() {
        // The hasObservers guards stop repeated createObserver calls from adding a second observer
        // to the same LiveData, which would run each handler twice.
        if (!mViewModel.vipInitLiveData.hasObservers()) {
            mViewModel.vipInitLiveData.observe(this) { result ->
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                // The success view is shown before the result is checked. The error branches below
                // then replace it with the network-error or error view.
                loadService.showSuccess()
                val response = result.getOrNull()
                // A null from getOrNull covers a failed Result (or a null success value) and is
                // shown as a network error, unlike a server reply marked as failure.
                if (response == null) {
                    LoadServiceHelper.showNetError(loadService)
                    return@observe
                }
                if (response.isFailure) {
                    // On code 302 the page retries through loadDataOnce after 300 ms instead of
                    // showing an error. The coroutine runs in the fragment's lifecycleScope, so it
                    // is cancelled if the fragment is destroyed first.
                    if (response.code == 302) {
                        // retry after a short delay
                        lifecycleScope.launch {
                            delay(300)
                            mActivity.runOnUiThread {
                                loadDataOnce()
                            }
                        }
                    } else {
                        LoadServiceHelper.showError(loadService, response.msg)
                    }
                    return@observe
                }
                response.data?.run {
                    listVip.clear()
                    listVip.addAll(listCenter)
                    if (listVip.size > 0) {
                        // Exactly one tier is marked as selected: all statuses are reset to 0 and
                        // the first is set to 1. For example, three tiers become 1, 0, 0, and that
                        // first tier is the one the pay button picks.
                        listVip.forEach { it.status = 0 }
                        listVip[0].status = 1
                    }
                    mAdapterVip.notifyDataSetChanged()

                    // The avatar, name and VIP time come from the same response as both lists.
                    GlideHelper.loadCircleAvatar(
                        mBinding.vipAvatar, AppConfig.getAvatarUrl(userHead)
                    )
                    mBinding.vipUserName.text = userName
                    mBinding.vipTime.text = vipTimes

                    list.clear()
                    list.addAll(listJurisdiction)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        if (!mOrderViewModel.createNativeLiveData.hasObservers()) {
            mOrderViewModel.createNativeLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }
                response.data?.let {
                    // 弹出微信支付
                    val order = ModelResponse.PayOrder(it.outTradeNo, payPrice, "PAY_FOR_VIP")
                    // eventMessageOk parses a PayOrder from the stringMsg of PAY_FOR_VIP events
                    // and queries its tradeNo, which is how this payment gets checked.
                    WeChatHelper.onWechatPay(it, JsonHelper.beanToJson(order))
                }
            }
        }

        if (!mOrderViewModel.queryPayStatusLiveData.hasObservers()) {
            mOrderViewModel.queryPayStatusLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }
                response.data?.run {
                    // Only SUCCESS changes state. NOTPAY, CLOSED and PAYERROR show a toast, while
                    // REFUND or any unlisted state does nothing.
                    when (trade_state) {
                        "SUCCESS" -> {
                            loadDataOnce()
                            // Starts the user refresh chain; the myPersonal observer then calls
                            // myInit.
                            mViewModel.myPersonal()
                        }

                        "REFUND" -> {

                        }

                        "NOTPAY" -> {
                            showWarnToast("支付失败，订单未支付")
                        }

                        "CLOSED" -> {
                            showWarnToast("支付失败，订单已关闭")
                        }

                        "PAYERROR" -> {
                            showWarnToast("支付失败，$out_trade_no")
                        }
                    }
                }
            }
        }

        if (!mViewModel.myPersonalLiveData.hasObservers()) {
            mViewModel.myPersonalLiveData.observe(this) { result ->
                mViewModel.myInit()
                // myInit has already been called above whatever this result is, so user detail is
                // refreshed even when this response fails.
                val response = result.getOrNull()
                if (response == null || response.isFailure) {
                    return@observe
                }
                response.data?.run {
                    // The token is taken from the current app user rather than from the response,
                    // and is empty if no user is loaded.
                    userToken = appViewModel.userInfo.value?.userToken ?: ""
                    // The user is cached only when both userId and txCloudUserSig are non-empty,
                    // but REFRESH_USERINFO is posted either way.
                    if (StringHelper.isNotEmpty(userId) && StringHelper.isNotEmpty(txCloudUserSig)) {
                        CacheHelper.setUser(this)
                    }
                    EventBusHelper.postOk("REFRESH_USERINFO")
                }
            }
        }
        if (!mViewModel.myInitLiveData.hasObservers()) {
            mViewModel.myInitLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null || response.isFailure) {
                    return@observe
                }
                response.data?.let {
                    // The detail is cached and the same refresh event is posted, so listeners can
                    // receive REFRESH_USERINFO twice after one payment.
                    CacheHelper.setUserDetail(it)
                    EventBusHelper.postOk("REFRESH_USERINFO")
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Only PAY_FOR_VIP messages with a parsable PayOrder and a non-empty tradeNo lead to a
        // status query; all other messages are ignored.
        if (message.type == "PAY_FOR_VIP") {
            val stringMsg = message.stringMsg
            if (StringHelper.isNotEmpty(stringMsg)) {
                JsonHelper.fromJson(stringMsg, ModelResponse.PayOrder::class.java)?.let { data ->
                    if (StringHelper.isNotEmpty(data.tradeNo)) {
                        mOrderViewModel.queryPayStatus(data.tradeNo)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept; mBinding throws until the next
        // onCreateView.
        _binding = null
    }
}
