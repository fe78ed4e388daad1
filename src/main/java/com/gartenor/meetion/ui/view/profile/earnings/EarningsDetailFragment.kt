/*
 * Shows a paged list of cash detail records in a pull-to-refresh list backed by DiamondViewModel.
 * Refresh resets the view model's cashDetailPage to 1, and load-more increments it. Both then call
 * cashDetails, and a single LiveData observer merges each result into the list the adapter reads.
 * The observer clears that list only on page 1 and steps the page back after a failed load-more.
 * It shows errors full-screen when no rows are shown and as a toast otherwise.
 */
package com.gartenor.meetion.ui.view.profile.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentEarningsDetailBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.EarningsDetailAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.DiamondViewModel
import com.gartenor.meetion.ui.view.common.AgreementFragment

/**
 * 收益明细
 */
class EarningsDetailFragment : BaseFragment() {
    private var _binding: FragmentEarningsDetailBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws, because _binding is cleared when the view is destroyed.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and the adapter
     * is told to redraw instead of being given a new list.
     */
    private val list = ArrayList<ModelResponse.CashDetailInfo>()
    private val mAdapter by lazy { EarningsDetailAdapter(list) }

    private val mViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getDiamondFactory()
        ).get(DiamondViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEarningsDetailBinding.inflate(inflater, container, false)
        // The refresh layout and recycler view come from an included layout, so they are bound
        // from the same root; this must follow the inflate above.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Shows the loading state before the first page request; this is also the retry action of the
     * load state set up in initView.
     */
    override fun loadDataOnce() {
        // showloading
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    private fun initLoad() {
        // 收益明细
        mViewModel.cashDetails()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化列表
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setEmptyView(R.layout.layout_empty)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1, which makes the observer clear the list before
            // adding the results.
            mViewModel.cashDetailPage = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            initLoad()
        }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Advancing before the request makes cashDetails fetch the next page, e.g. page 2
            // after the first load.
            mViewModel.cashDetailPage++
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            initLoad()
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
        mBinding.titleView.setOnMenuClickListener {
            if (ClickHelper.isFastClick()) return@setOnMenuClickListener
            startContainerActivity(AgreementFragment::class.java.canonicalName, Bundle().apply {
                putString("type","sysm")
            })
        }
    }

    override fun createObserver() {
        // 收益明细
        if (!mViewModel.cashDetailsLiveData.hasObservers()) {
            mViewModel.cashDetailsLiveData.observe(this) {
                // Any response, success or error, ends the loading view and stops both the refresh
                // and load-more spinners.
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val response = it.getOrNull()
                // A failed load-more steps the page back so the next load-more asks for it again.
                if ((response == null || response.isFailure) && mViewModel.cashDetailPage > 1) {
                    mViewModel.cashDetailPage--
                }
                if (response == null) {
                    // 网络请求异常
                    if (list.size == 0) {
                        // With no rows shown, the error replaces the list through the load state;
                        // with rows present, only a toast appears so they stay visible.
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                } else if (response.isFailure) {
                    // 数据获取异常
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, response.msg)
                    } else {
                        showWarnToast(response.msg)
                    }
                } else {
                    // 数据获取成功
                    val result = response.data ?: return@observe
                    // This pages check is overridden by the setNoMoreData call after the list
                    // update, which decides on item count alone; e.g. pageNum 2 of 3 with 15 items
                    // still ends with no more data.
                    if (result.pageNum >= result.pages) {
                        mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mSmartBinding.smartRefreshLayout.resetNoMoreData()
                    }
                    // Page 1 replaces the rows and later pages append, e.g. page 2's items go
                    // after page 1's.
                    if (mViewModel.cashDetailPage == 1)
                        list.clear()
                    list.addAll(result.list)
                    mAdapter.notifyDataSetChanged()
                    /**
                     * 如果获取到的数据不足20个，则说明没有更多数据
                     */
                    mSmartBinding.smartRefreshLayout.setNoMoreData(result.list.size < 20)
                }
            }
        }
    }


    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; mBinding must not be used after
        // this.
        _binding = null
    }
}
