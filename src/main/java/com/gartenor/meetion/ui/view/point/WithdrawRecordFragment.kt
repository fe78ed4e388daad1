/*
 * Shows the current user's point withdrawal records as a paged list with pull-to-refresh and
 * load-more. The page number and the backing list both live in PointWithdrawViewModel, and the
 * adapter is built over that same list, so the observer changes the list and then notifies the
 * adapter. The first load, refresh and the retry handler all reset to page 1, while load-more
 * increments the page before requesting. Each response first ends both refresh indicators. It then
 * shows a network error, a server error, the empty state, or the merged list.
 */
package com.gartenor.meetion.ui.view.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentWithdrawRecordBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.point.WithdrawOrderAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.point.PointWithdrawViewModel

/**
 * 我的积分提现记录
 */
class WithdrawRecordFragment : BaseFragment() {

    private var _binding: FragmentWithdrawRecordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; _binding is cleared on destroy, so
     * reading this outside that window throws.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getFactoryNew(PointWithdrawViewModel::class.java.canonicalName!!))[PointWithdrawViewModel::class.java]
    }
    /**
     * Shares mViewModel.list, so rows the observer adds become visible after notifyDataSetChanged.
     */
    private val mAdapter by lazy { WithdrawOrderAdapter(mViewModel.list, false) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWithdrawRecordBinding.inflate(inflater, container, false)
        // The shared refresh/recycler binding is bound onto the same root, so both bindings refer
        // to views of one inflated hierarchy.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.page = 1
        mViewModel.getWithdrawOrder()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                // The page is incremented before the request, and the observer uses this page
                // value to decide whether to clear or append.
                mViewModel.page++
                mViewModel.getWithdrawOrder()
            }
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Prevents a second observer on the same LiveData when createObserver runs again;
        // otherwise every response would be handled twice.
        if (mViewModel.getWithdrawOrderLiveData.hasObservers()) return
        mViewModel.getWithdrawOrderLiveData.observe(this) {
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            loadService.showSuccess()
            val response = it.getOrNull() ?: return@observe LoadServiceHelper.showNetError(loadService)
            if (response.isFailure) return@observe LoadServiceHelper.showError(loadService, response.msg)
            val data = response.data ?: return@observe
            // Page 1 replaces the list and later pages append. For example, with total 25 and 10
            // rows per response, after page 3 the list holds 25 >= 25 and load-more is switched
            // off.
            if (mViewModel.page == 1) mViewModel.list.clear()
            mViewModel.list.addAll(data.list)
            mAdapter.notifyDataSetChanged()
            if (mViewModel.list.size >= data.total) mSmartBinding.smartRefreshLayout.setNoMoreData(true)
            if (mViewModel.list.isEmpty()) LoadServiceHelper.showEmpty(loadService)
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
