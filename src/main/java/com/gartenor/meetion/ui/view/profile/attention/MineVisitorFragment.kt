/*
 * Shows visitor records in a pull-to-refresh recycler, fetching them through ProfileViewModel and
 * drawing them with MineVisitorAdapter. The first load and refresh send today's date. Each later
 * page sends the createTime of the last visitor held. pageVisitor on the view model tells the
 * observer which page a result belongs to. One LiveData observer merges every result into the
 * shared list, ends the refresh or load-more spinners and switches the LoadSir states. Event bus
 * messages can also start a refresh or a load-more, and they turn off the layout's own gestures.
 */
package com.gartenor.meetion.ui.view.profile.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse.VisitorInfo
import com.gartenor.meetion.databinding.FragmentMineVisitorBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.MineVisitorAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ProfileViewModel
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment

/**
 * 我的访客
 */
class MineVisitorFragment : BaseFragment() {

    private var _binding: FragmentMineVisitorBinding? = null

    /**
     * Non-null access to the binding. It only works between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val mBinding get() = _binding!!

    /**
     * Bound to the same root view as mBinding, so that layout must contain the included
     * smart-refresh recycler views.
     */
    private lateinit var mSmartBinding : IncludeSmartRecyclerViewBinding

    /**
     * Read only in initView. When it is false, the layout manager built there refuses vertical
     * scrolling.
     */
    private var isCanScroll = true

    private val mMineViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.profileFactory
        ).get(ProfileViewModel::class.java)
    }

    /**
     * The adapter holds this same list instance, so the observer changes it in place and then
     * calls notifyDataSetChanged.
     */
    private val list = arrayListOf<VisitorInfo>()

    private val mAdapter : MineVisitorAdapter by lazy {
        MineVisitorAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineVisitorBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Shows the loading state, then asks for the first page using today's date as a yyyy-MM-dd
     * string.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        val nowTime = TimeHelper.getNowTime()
        val str = TimeHelper.formatTime(nowTime, "yyyy-MM-dd")
        loadData(str)
    }

    private fun loadData(time : String){
        mMineViewModel.myVisitorList(time)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val manager = if (!isCanScroll){
            object : LinearLayoutManager(mActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }else {
            LinearLayoutManager(mActivity)
        }

        mSmartBinding.recyclerView.init(manager, mAdapter)

        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Setting the page back to 1 makes the observer clear the list before it adds the
                // response.
                mMineViewModel.pageVisitor = 1
                val nowTime = TimeHelper.getNowTime()
                val str = TimeHelper.formatTime(nowTime, "yyyy-MM-dd")
                loadData(str)
            }
            setOnLoadMoreListener {
                // The next page is keyed on the last row's createTime. With no rows there is
                // nothing to page from, so load-more stops and is marked as having no more data.
                if (list.size > 0) {
                    mMineViewModel.pageVisitor++
                    loadData(list.last().createTime)
                } else {
                    finishLoadMore()
                    setNoMoreData(true)
                }
            }
        }
        mAdapter.setOnItemClickListener(object : MineVisitorAdapter.OnItemClickListener{
            override fun setOnItemClick(item: VisitorInfo) {
                if (ClickHelper.isFastClick()){
                    return
                }
                val bundle = Bundle().apply {
                    putString("ARG_PARAM_UID", item.userId)
                }
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }
        })
        // Retrying from a LoadSir error or empty page runs the first load again, loading state
        // included.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Stops a repeated call to createObserver from adding a second observer, which would merge
        // each result twice.
        if (!mMineViewModel.myVisitorListLiveData.hasObservers()) {
            mMineViewModel.myVisitorListLiveData.observe(this) { result ->
                EventBusHelper.postOk("FINISH_MINE_DYNAMIC_LIST")
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // Success is shown first. The failure branches below then replace it with an error
                // page or leave it and show a toast.
                loadService.showSuccess()

                val response = result.getOrNull()
                // A missing response gives a full-page network error when nothing is listed yet.
                // Otherwise it gives a toast and keeps the rows already shown.
                if (response == null) {
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                if (response.isFailure) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, response.msg)
                    } else {
                        showWarnToast(response.msg)
                    }
                    return@observe
                }

                val data = response.data ?: return@observe
                // This local list is the page just received. this.list is the fragment's field
                // that the adapter shows.
                val list = data.list.list

                // 第一页时清空
                if (mMineViewModel.pageVisitor == 1) {
                    this.list.clear()
                }
                if (list == null) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    if (this.list.size == 0) {
                        this.list.addAll(list)
                    } else {
                        list.forEach {item ->
                            if (this.list.none { it.userId == item.userId && it.createTime == item.createTime }){
                                this.list.add(item)
                            }
                        }
                    }
                    // A page with fewer than 20 rows is taken as the last one. For example, 12
                    // rows turns off further load-more.
                    if (list.size < 20) {
                        mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                }

                mAdapter.notifyDataSetChanged()
                // If the list is still empty after merging, the empty state replaces the success
                // shown earlier.
                if (this.list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "REFRESH_MINE_VISITOR_LIST" -> {
                // When these messages drive loading, the layout's own refresh and load-more
                // gestures are turned off, and any spinners still running are stopped.
                isCanScroll = false
                mSmartBinding.smartRefreshLayout.setEnableRefresh(false)
                mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mMineViewModel.pageVisitor = 1
                val nowTime = TimeHelper.getNowTime()
                val str = TimeHelper.formatTime(nowTime,"yyyy-MM-dd")
                loadData(str)}
            "LOAD_MORE_MINE_VISITOR_LIST" -> {
                isCanScroll = false
                mSmartBinding.smartRefreshLayout.setEnableRefresh(false)
                mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // Unlike the load-more gesture, an empty list here sends no request and sets no
                // no-more-data flag.
                if (list.size > 0) {
                    mMineViewModel.pageVisitor++
                    loadData(list.last().createTime)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy, and
        // mBinding throws from here on.
        _binding = null
    }

}
