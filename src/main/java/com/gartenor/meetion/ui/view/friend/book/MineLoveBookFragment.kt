/*
 * Shows the user's own love-book entries in a two-column staggered grid with pull-to-refresh and
 * paging, and lets each entry's thumb be toggled. Refresh sets the view model's page to 1 and
 * load-more raises it. Both then call loadDataOnce, which shows the loading state and asks the
 * view model for that page. The list observer clears or appends to the shared list and ends the
 * refresh or load-more animation. Thumb taps send a request, and its result is matched back to the
 * list by id so the state and count change locally without a reload.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineLoveBookBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.LoveBookAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.LoveBookViewModel

class MineLoveBookFragment : BaseFragment() {

    /**
     * Built with the factory that InjectorProvider holds under the canonical class name. Both
     * non-null assertions throw if no factory is registered.
     */
    private val mViewModel: LoveBookViewModel by lazy {
        val factory =
            InjectorProvider.getFactory(LoveBookViewModel::class.java.canonicalName!!)
        ViewModelProvider(this, factory!!)[LoveBookViewModel::class.java]
    }

    private var _binding: FragmentMineLoveBookBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    private val mBinding get() = _binding!!

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * The adapter holds this same list instance, so the observers change it in place and then call
     * notifyDataSetChanged.
     */
    private val list = ArrayList<ModelResponse.LoveBookInfo>()
    private val mAdapter: LoveBookAdapter by lazy {
        LoveBookAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineLoveBookBinding.inflate(inflater, container, false)
        // The include's views are bound from the fragment root, so they must be present in this
        // layout.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initData()
    }

    private fun initData() {
        mViewModel.lovePushThumbList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mAdapter)

        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            // Also clears the no-more-data flag, so load-more works again after a short last page.
            // Page 1 makes the list observer clear the old entries.
            mViewModel.pageMine = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadDataOnce()
        }

        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; if it fails the observer rolls it back, and
            // the next load-more asks for the same page again.
            mViewModel.pageMine += 1
            loadDataOnce()
        }

        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : LoveBookAdapter.OnItemClickListener {
            override fun setOnThumbsClick(item: ModelResponse.LoveBookInfo) {
                // Manager accounts always send "1". Other accounts toggle: state "0" sends "1",
                // and any other value sends "0".
                if (AppConfig.minePhoneIsManagerAccount()) {
                    mViewModel.lovePushThumb(item.id, "1")
                } else {
                    if (item.thumesState == "0") {
                        mViewModel.lovePushThumb(item.id, "1")
                    } else {
                        mViewModel.lovePushThumb(item.id, "0")
                    }
                }
            }

            override fun setOnDetailClick(item: ModelResponse.LoveBookInfo) {
                val bundle = Bundle()
                bundle.putString("content", item.content)
                bundle.putString("file", item.file)
                bundle.putString("num", item.thumesNums)
                bundle.putString("thumb", item.thumesState)
                startContainerActivity(LookBookDetailFragment::class.java.canonicalName, bundle)
            }
        })
    }

    override fun createObserver() {
        // The guard keeps the observer from being added twice when createObserver runs again
        // against the same view model.
        if (!mViewModel.lovePushThumbListLiveData.hasObservers()) {
            mViewModel.lovePushThumbListLiveData.observe(this) { result ->
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val response = result.getOrNull()
                // Undoes the load-more increment. For example, a failed request for page 3 sets
                // the page back to 2, so the next load-more asks for page 3 again. Page 1 is never
                // lowered.
                if ((response == null || response.isFailure()) && mViewModel.pageMine > 1) mViewModel.pageMine--
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // A success with no data leaves the list and the page unchanged.
                val data = response.data ?: return@observe
                val conflictList = data.list
                if (mViewModel.pageMine == 1) {
                    list.clear()
                }
                // A page with fewer than 20 items is taken as the last one. For example, 12 items
                // ends paging, while exactly 20 still allows another load-more, which may come
                // back empty.
                if (conflictList.size < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                list.addAll(conflictList)
                mAdapter.notifyDataSetChanged()
            }
        }

        if (!mViewModel.lovePushThumbLiveData.hasObservers()) {
            mViewModel.lovePushThumbLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data ?: return@observe
                val sourceId = data.id
                val thumesState = data.thumes
                // Finds the first entry with the returned id. If none matches, nothing is changed,
                // but the adapter is still refreshed.
                var index = list.firstOrNull { it.id == sourceId }
                index?.apply {
                    this.thumesState = thumesState
                    if (thumesState == "1") {
                        // The count is adjusted locally instead of being refetched. For example,
                        // "4" becomes "5" on a thumb, and an empty or non-numeric count becomes
                        // "1".
                        if (StringHelper.isNotEmpty(thumesNums) && StringHelper.isIntNumber(thumesNums)) {
                            thumesNums = (thumesNums.toInt() + 1).toString()
                        } else {
                            thumesNums = "1"
                        }
                    } else {
                        if (StringHelper.isNotEmpty(thumesNums) && StringHelper.isIntNumber(thumesNums)) {
                            // Clamped at zero, so removing a thumb from "0" stays "0". An
                            // unreadable count resets to "0".
                            thumesNums = maxOf((thumesNums.toInt() - 1), 0).toString()
                        } else {
                            thumesNums = "0"
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not kept alive. After
        // this, mBinding throws.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {
    }
}
