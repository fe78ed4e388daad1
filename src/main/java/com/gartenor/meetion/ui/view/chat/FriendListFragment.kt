/*
 * Loads a paged, searchable friend list through MineFriendViewModel and shows it in a
 * pull-to-refresh RecyclerView. Refresh, load-more, retry and the "SEARCH_USER_FANS_OR_FOLLOW"
 * event each set or move pageFriend before calling friendList. The single LiveData observer reads
 * pageFriend back to decide whether to replace the rows or append to them. The list is shared with
 * the adapter, so changes show up after notifyDataSetChanged. A failure restores the page number
 * and shows an error page while the list is empty, or a toast once it has rows.
 */
package com.gartenor.meetion.ui.view.chat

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
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentFriendListBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.MineFansFollowAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.MineFriendViewModel

/**
 * @describe：好友列表
 */
class FriendListFragment : BaseFragment() {

    private var _binding: FragmentFriendListBinding? = null

    private val mBinding get() = _binding!!

    /**
     * Bound from the fragment root, so that layout must contain the included refresh layout and
     * recycler view ids.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    //搜索文字
    private var searchContent = ""

    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getMineFriendFactory()
        ).get(MineFriendViewModel::class.java)
    }

    /**
     * Handed to the adapter by reference, so edits here are what the adapter draws.
     */
    private val list = ArrayList<ModelResponse.FansAndFollowInfo>()

    private val mAdapter: MineFansFollowAdapter by lazy {
        MineFansFollowAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendListBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.friendList(searchContent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                // Page 1 makes the observer clear the list before adding the new rows.
                mViewModel.pageFriend = 1
                resetNoMoreData()
                loadData()
            }
            setOnLoadMoreListener {
                // The page count rises before the request; it is rolled back when the load
                // fails.
                mViewModel.pageFriend += 1
                loadData()
            }
        }
        // A retry from the error or empty page reuses the current searchContent and pageFriend.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // The observer is tied to the fragment's lifecycle, which outlasts the view, so this guard
        // keeps a recreated view from adding a second observer.
        if (!mViewModel.friendListLiveData.hasObservers()) {
            mViewModel.friendListLiveData.observe(this, {
                loadService.showSuccess()
                // Both spinners stop on every result, success or failure.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result: ApiResponse<ModelResponse.FansAndFollowList>? = it.getOrNull()
                // For example, load-more raises the page from 2 to 3; if that request fails or
                // returns null, the page drops back to 2, so the next load-more asks for 3 again.
                if ((result == null || result.isFailure()) && mViewModel.pageFriend > 1) {
                    mViewModel.pageFriend -= 1
                }
                if (result != null) {
                    if (result.isFailure()) {
                        if (list.size == 0) {
                            LoadServiceHelper.showError(loadService, result.msg)
                        } else {
                            showWarnToast(result.msg)
                        }
                    } else {
                        // A success with no data leaves the list untouched and shows no empty
                        // page.
                        val allData = result.data ?: return@observe
                        if (mViewModel.pageFriend == 1) {
                            list.clear()
                        }
                        list.addAll(allData.list)
                        mAdapter.notifyDataSetChanged()
                        if (list.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    }
                } else {
                    // A null result is shown as a network error.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                }
            })
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "SEARCH_USER_FANS_OR_FOLLOW" -> {
                //刷新数据
                searchContent = message.stringMsg
                mViewModel.pageFriend = 1
                // Goes through loadDataOnce, so the loading page covers the old rows while the
                // filtered page 1 arrives.
                loadDataOnce()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
