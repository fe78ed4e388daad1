/*
 * Shows a paged list of SMS entries of one type. The entries are fetched through
 * AnonymitySmsViewModel.sentPending and drawn by MineSmsAdapter into a refreshable recycler view.
 * The type comes from the arguments set by newInstance and read in onCreate. Pull-to-refresh
 * resets pageSms to 1, load-more increments it, and both request that page. Each result on
 * sentPendingLiveData stops the refresh and load-more animations, rolls the page back on failure,
 * and then replaces or appends to the list the adapter reads. Errors take over the whole screen
 * only while the list is empty; otherwise they appear as a toast.
 */
package com.gartenor.meetion.ui.view.friend.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineAnonymityItemBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.MineSmsAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.AnonymitySmsViewModel

/**
 * A fragment representing a list of Items.
 */
class MineAnonymityItemFragment : BaseFragment() {

    private var _binding: FragmentMineAnonymityItemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Stays "1" when there are no arguments or no "type" key.
     */
    private var type = "1"

    /**
     * The adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val list = ArrayList<ModelResponse.SmsInfo>()
    private val mAdapter: MineSmsAdapter by lazy {
        MineSmsAdapter(list)
    }
    private val mViewModel: AnonymitySmsViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getFactory(AnonymitySmsViewModel::class.java.canonicalName!!)
        )[AnonymitySmsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineAnonymityItemBinding.inflate(inflater, container, false)
        val include = mBinding.root
        // Binds the included refresh and recycler views by id from this layout's root; initView
        // and the observer use mSmartBinding, so this must run first.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(include)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.sentPending(type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.let {
            it.recyclerView.init(
                LinearLayoutManager(mActivity),
                mAdapter
            )
            mAdapter.setOnItemClickListener(object : MineSmsAdapter.OnItemClickListener {
                override fun setOnItemClick(item: ModelResponse.SmsInfo) {
                    val bundle = bundleOf(
                        "smsId" to item.id,
                    )
                    startContainerActivity(SmsDetailFragment::class.java.canonicalName, bundle)
                }
            })
            it.smartRefreshLayout.setOnRefreshListener {
                // Restarting at page 1 makes the observer clear the list, and resetNoMoreData lets
                // load-more fire again after an earlier last page.
                mViewModel.pageSms = 1
                it.resetNoMoreData()
                loadData()
            }
            it.smartRefreshLayout.setOnLoadMoreListener {
                // The page is advanced before the request; the observer steps it back if the
                // request fails.
                mViewModel.pageSms ++
                loadData()
            }
            // Retrying from the load-state view asks for the current pageSms again without
            // changing it.
            setLoadSir(it.smartRefreshLayout) {
                loadData()
            }
        }
    }

    override fun createObserver() {
        // Skips registering a second observer when createObserver runs again while the view model
        // already has one.
        if (!mViewModel.sentPendingLiveData.hasObservers()) {
            mViewModel.sentPendingLiveData.observe(this, { result ->
                loadService.showSuccess()
                mSmartBinding.let {
                    it.smartRefreshLayout.finishRefresh()
                    it.smartRefreshLayout.finishLoadMore()
                }
                val response = result.getOrNull()
                // For example, if load-more moves the page from 2 to 3 and that request fails,
                // pageSms goes back to 2, so the next load-more asks for page 3 again; the page
                // never drops below 1.
                if ((response == null || response.isFailure) && mViewModel.pageSms > 1) {
                    mViewModel.pageSms --
                }
                if (response == null) {
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                } else {
                    if (response.isFailure) {
                        if (list.size == 0) {
                            LoadServiceHelper.showError(loadService, response.msg)
                        } else {
                            showWarnToast(response.msg)
                        }
                    } else {
                        response.data?.let { pagedList ->
                            val smsList = pagedList.list
                            // Page 1 replaces the shown entries, and later pages are appended to
                            // them.
                            if (mViewModel.pageSms == 1) {
                                list.clear()
                            }
                            list.addAll(smsList)
                            mAdapter.notifyDataSetChanged()

                            // Reached only when page 1 came back with no entries, so the empty
                            // state replaces the list.
                            if (list.size == 0) {
                                LoadServiceHelper.showEmpty(loadService)
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Creates the fragment for the given message type.
         */
        @JvmStatic
        fun newInstance(type: String) =
            MineAnonymityItemFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("type", "1")
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
