/*
 * Shows a paged list of diamond detail entries with pull-to-refresh and load-more, fetched through
 * DiamondViewModel. Refresh sets the view model's page counter to 1 and load-more raises it by
 * one, and both then call diamondDetails(). A single LiveData observer either replaces the shared
 * list (page 1) or appends to it, and then tells the adapter. On failure it steps the counter back
 * and shows either a full-screen state (when the list is empty) or a toast. loadDataOnce shows the
 * loading state and starts the first request, and the LoadSir retry calls it again.
 */
package com.gartenor.meetion.ui.view.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentDiamondDetailBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.DiamondDetailAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.DiamondViewModel

class DiamondDetailFragment : BaseFragment() {

    private var _binding: FragmentDiamondDetailBinding? = null
    private val mBinding get() = _binding!!

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private var param: String? = null

    private val mViewModel: DiamondViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.diamondFactory
        )[DiamondViewModel::class.java]
    }

    /**
     * The adapter is built over this same list instance, so it shows whatever the observer writes
     * into the list once notifyDataSetChanged is called.
     */
    private val mAdapter by lazy { DiamondDetailAdapter(list) }
    private val list = ArrayList<ModelResponse.DiamondDetailInfo>()

    companion object {
        @JvmStatic
        fun newInstance(param: String) =
            DiamondDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_PARAM", param)
                }
            }
    }

    inner class ProxyClick {

    }

    override fun createObserver() {
        // This guard keeps the observer from being attached twice if createObserver runs again.
        if (!mViewModel.diamondDetailsLiveData.hasObservers()) {
            mViewModel.diamondDetailsLiveData.observe(this) {
                // Every result, whatever it is, first clears the loading state and stops both the
                // refresh and load-more spinners.
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()

                val resultResponse = it.getOrNull()
                // Undoes the load-more increment after a failure. For example, if page 3 fails the
                // counter goes back to 2, so the next load-more asks for page 3 again. Page 1 is
                // never decremented.
                if ((resultResponse == null || resultResponse.isFailure) && mViewModel.diamondDetailsPage > 1) mViewModel.diamondDetailsPage--
                if (resultResponse == null) {
                    // With nothing loaded yet, a full-screen network error page is shown.
                    // Otherwise the entries already shown stay visible and a toast appears.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }

                if (resultResponse.isFailure) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, resultResponse.msg)
                    } else {
                        showWarnToast(resultResponse.msg)
                    }
                    return@observe
                }

                // A successful response with null data leaves the list and adapter unchanged.
                val data = resultResponse.data ?: return@observe

                // For example, pageNum 3 of 3 pages turns off load-more, but the page-size check
                // below then replaces this setting.
                if (data.pageNum >= data.pages) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    mSmartBinding.smartRefreshLayout.resetNoMoreData()
                }

                // Page 1 means a first load or a refresh, so the earlier entries are replaced
                // instead of appended to.
                if (mViewModel.diamondDetailsPage == 1) {
                    list.clear()
                }

                val tempList = data.list
                list.addAll(tempList)
                mAdapter.notifyDataSetChanged()
                // A page shorter than 20 items is treated as the last one
                mSmartBinding.smartRefreshLayout.setNoMoreData(tempList.size < 20)

                // A successful first page with no entries ends up on the empty state page.
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value that newInstance stored under ARG_PARAM, and stays null when the
        // fragment has no arguments.
        arguments?.let { param = it.getString("ARG_PARAM") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiamondDetailBinding.inflate(inflater, container, false)
        // The include's refresh layout and recycler view are bound from the fragment's root view.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initData()
    }


    private fun initData() {
        mViewModel.diamondDetails()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Setting the page back to 1 makes the observer clear the list when the result
                // arrives.
                mViewModel.diamondDetailsPage = 1
                resetNoMoreData()
                initData()
            }
            setOnLoadMoreListener {
                mViewModel.diamondDetailsPage++
                initData()
            }
        }

        // Retry from a LoadSir error page runs loadDataOnce, which requests whatever page the
        // counter currently holds.
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
