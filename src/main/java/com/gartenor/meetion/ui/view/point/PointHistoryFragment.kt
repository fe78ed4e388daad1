/*
 * Paged list of point records filtered by the "type" argument. PointHistoryViewModel owns both the
 * page counter and the list the adapter shows. loadDataOnce resets to page 1, load-more increments
 * the page, and both then call getPointHistory. One LiveData observer handles every response: page
 * 1 replaces the list, later pages append to it, and the footer switches to no-more-data once the
 * list reaches the server's total.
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
import com.gartenor.meetion.databinding.FragmentPointHistoryBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.point.PointHistoryAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.point.PointHistoryViewModel

/**
 * 积分明细，"type" 为 all 时显示全部
 */
class PointHistoryFragment : BaseFragment() {

    private var _binding: FragmentPointHistoryBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel by lazy {
        // Scoped to this fragment and built by the injector factory chosen by the ViewModel's
        // class name.
        ViewModelProvider(this, InjectorProvider.getFactoryNew(PointHistoryViewModel::class.java.canonicalName!!))[PointHistoryViewModel::class.java]
    }
    /**
     * The adapter wraps the ViewModel's list, so rows change only when the observer edits that
     * list and notifies.
     */
    private val mAdapter by lazy { PointHistoryAdapter(mViewModel.list) }
    private var type = "all"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key keeps "all".
        arguments?.let { type = it.getString("type", "all") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarLightMode()
        _binding = FragmentPointHistoryBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Resetting the page first makes the observer replace the list instead of appending to it.
        mViewModel.page = 1
        mViewModel.getPointHistory(type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                // Clears a no-more-data state left by an earlier full load, so load-more works
                // again after a refresh.
                resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                // The page is advanced before the request; the observer reads mViewModel.page to
                // choose between replacing and appending.
                mViewModel.page++
                mViewModel.getPointHistory(type)
            }
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Prevents a second observer when createObserver runs again against the same ViewModel.
        if (mViewModel.getPointHistoryLiveData.hasObservers()) return
        mViewModel.getPointHistoryLiveData.observe(this) {
            // Both are finished because a response may answer either a refresh or a load-more.
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            // Success is shown first; the network-error, error and empty states below replace it.
            loadService.showSuccess()
            val response = it.getOrNull()
            // A failed Result shows the network-error page, while a server failure shows its
            // message.
            if (response == null) {
                LoadServiceHelper.showNetError(loadService)
                return@observe
            }
            if (response.isFailure) {
                LoadServiceHelper.showError(loadService, response.msg)
                return@observe
            }
            val data = response.data ?: return@observe
            if (mViewModel.page == 1) mViewModel.list.clear()
            mViewModel.list.addAll(data.list)
            mAdapter.notifyDataSetChanged()
            // For example, with pages of 10 records and a total of 25, the list reaches 25 after
            // page 3 and load-more stops.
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
