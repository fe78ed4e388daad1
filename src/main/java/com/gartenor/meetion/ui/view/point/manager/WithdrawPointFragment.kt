/*
 * Shows administrators a paged list of withdrawal orders filtered by the status passed as "type",
 * where 0 means all. The page and the list are held in this fragment and follow the same pattern:
 * reset to page 1 for a load or refresh, and increment for more. Tapping audit on a row opens
 * WithdrawAuditDialogFragment for that order. After a successful audit the dialog posts
 * REFRESH_WITHDRAW_ORDER, and eventMessageOk turns it into a reload from page 1.
 */
package com.gartenor.meetion.ui.view.point.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentWithdrawPointBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.point.WithdrawOrderAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.point.PointManagerViewModel

/**
 * 管理员：积分提现订单（type 为订单状态，0 为全部），待审核的可审核
 */
class WithdrawPointFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = WithdrawPointFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    private var _binding: FragmentWithdrawPointBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getFactoryNew(PointManagerViewModel::class.java.canonicalName!!))[PointManagerViewModel::class.java]
    }
    private val list = ArrayList<ModelResponse.WithdrawRecord>()
    /**
     * Built over the fragment-owned list, which the observer fills before notifying the adapter.
     */
    private val mAdapter by lazy { WithdrawOrderAdapter(list, true) }
    private var type = 0
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0, meaning all orders, when there are no arguments; getInt also returns 0
        // for a missing key.
        type = arguments?.getInt("type") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWithdrawPointBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        page = 1
        mViewModel.getAllWithdrawOrder(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                resetNoMoreData()
                loadDataOnce()
            }
            // The pre-increment means the request and the observer's page == 1 check both see the
            // new page number.
            setOnLoadMoreListener { mViewModel.getAllWithdrawOrder(type, ++page) }
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
        mAdapter.setOnItemClickListener(object : WithdrawOrderAdapter.OnItemClickListener {
            override fun setOnAuditClick(item: ModelResponse.WithdrawRecord) {
                // The record's userId becomes the dialog's targetUid argument.
                WithdrawAuditDialogFragment.newInstance(item.orderNum, item.userId)
                    .showNow(mActivity.supportFragmentManager, "WithdrawAuditDialogFragment")
            }
        })
    }

    override fun createObserver() {
        // Registers the observer only once, even if createObserver runs again.
        if (mViewModel.getAllWithdrawOrderLiveData.hasObservers()) return
        mViewModel.getAllWithdrawOrderLiveData.observe(this) {
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            loadService.showSuccess()
            val response = it.getOrNull() ?: return@observe LoadServiceHelper.showNetError(loadService)
            if (response.isFailure) return@observe LoadServiceHelper.showError(loadService, response.msg)
            val data = response.data ?: return@observe
            // Page 1 replaces the rows and later pages append. For example, 20 loaded with total
            // 20 stops load-more.
            if (page == 1) list.clear()
            list.addAll(data.list)
            mAdapter.notifyDataSetChanged()
            if (list.size >= data.total) mSmartBinding.smartRefreshLayout.setNoMoreData(true)
            if (list.isEmpty()) LoadServiceHelper.showEmpty(loadService)
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Only the audit-complete event triggers a reload; other event types are ignored.
        if (message.type == "REFRESH_WITHDRAW_ORDER") loadDataOnce()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
