/*
 * Lists the user's blind boxes of one type page by page, with pull-to-refresh, load-more and a
 * management mode for selecting and deleting. Paging state lives in the view model's pageBox:
 * refresh and retry reset it to 1, load-more increments it before the request, and the list
 * observer rolls it back when a later page fails. Each row's status field doubles as the selection
 * flag (1 selected, 0 not); row checks and select-all set it, and every change of management mode
 * clears it. A successful delete resets to page 1 and reloads.
 */
package com.gartenor.meetion.ui.view.friend.blind

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentBoxListBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.BoxListAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.BlindBoxViewModel

/**
 * 我的盲盒列表：type "1" 我制作的友友，"2" 我召唤的友友；管理模式下可全选、删除
 */
@SuppressLint("NotifyDataSetChanged")
class BoxListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: String) = BoxListFragment().apply {
            arguments = Bundle().apply { putString("ARG_PARAM1", type) }
        }
    }

    private var _binding: FragmentBoxListBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Scoped to this fragment, so pageBox and the LiveData survive view recreation but not the
     * fragment itself.
     */
    private val mViewModel: BlindBoxViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getBlindBoxFactory())[BlindBoxViewModel::class.java]
    }

    private var type = "1"
    /**
     * The same instance is handed to BoxListAdapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private val list = arrayListOf<ModelResponse.BlindBox>()
    private val mAdapter: BoxListAdapter by lazy { BoxListAdapter(list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments default to type "1".
        type = arguments?.getString("ARG_PARAM1", "1") ?: "1"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBoxListBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        mViewModel.blindBoxList(type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.boxBottomGroup.setGone()
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag left by an earlier last page, so load-more works again
            // after a refresh.
            it.resetNoMoreData()
            mViewModel.pageBox = 1
            mViewModel.blindBoxList(type)
        }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // pageBox is raised before the request; the observer lowers it again if this page
            // fails, so a retry asks for the same page.
            mViewModel.pageBox++
            mViewModel.blindBoxList(type)
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            mViewModel.pageBox = 1
            loadDataOnce()
        }
        mAdapter.setOnItemClickListener(object : BoxListAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.BlindBox) {
                if (ClickHelper.isFastClick()) return
                startContainerActivity(BlindBoxDetailFragment::class.java.canonicalName, Bundle().apply {
                    putString("ARG_PARAM1", item.id)
                    putString("ARG_PARAM2", type)
                })
            }

            override fun setOnItemCheckClick(item: ModelResponse.BlindBox) {
                // Toggles selection: 0 becomes 1, and any other value becomes 0.
                item.status = if (item.status == 0) 1 else 0
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    inner class ProxyClick {
        fun onSelectAllClick() {
            // Example: if all three rows are 1, every row is cleared to 0; if any row is 0, all
            // become 1. An empty list counts as all selected, so nothing visibly changes.
            val status = if (list.all { it.status == 1 }) 0 else 1
            list.forEach { it.status = status }
            mAdapter.notifyDataSetChanged()
        }

        fun onSetDeleteClick() {
            if (ClickHelper.isFastClick()) return
            // Selected ids are sent as one comma-separated string, for example "12,15,20"; an
            // empty selection stops here with a warning.
            val ids = list.filter { it.status == 1 }.joinToString(",") { it.id }
            if (ids.isEmpty()) {
                showWarnToast("请选择要删除的友友")
                return
            }
            mViewModel.delBlindBoxList(ids)
        }
    }

    override fun createObserver() {
        // hasObservers keeps a second observer from being added if createObserver runs again.
        if (!mViewModel.blindBoxListLiveData.hasObservers()) {
            mViewModel.blindBoxListLiveData.observe(this) { response ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                val result = response.getOrNull()
                // A failed or unreadable page above 1 gives back its pageBox increment; for
                // example, a failed load of page 3 leaves pageBox at 2.
                if ((result == null || result.isFailure()) && mViewModel.pageBox > 1) mViewModel.pageBox--
                if (result == null) {
                    // With nothing on screen, the full error page is shown; otherwise the existing
                    // rows stay and only a toast appears.
                    if (list.size == 0) LoadServiceHelper.showNetError(loadService) else showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    if (list.size == 0) LoadServiceHelper.showError(loadService, result.msg) else showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data ?: return@observe
                // Page 1 replaces the rows; later pages append to them.
                if (mViewModel.pageBox == 1) list.clear()
                data.list?.let { list.addAll(it) }
                // Example: with pages = 3, pageBox = 3 turns load-more off, while pageBox = 2
                // leaves it on.
                if (data.pages <= mViewModel.pageBox) mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                mAdapter.notifyDataSetChanged()
                if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
            }
        }
        if (!mViewModel.delBlindBoxListLiveData.hasObservers()) {
            mViewModel.delBlindBoxListLiveData.observe(this) { response ->
                val result = response.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                showSuccessToast("删除成功")
                mViewModel.pageBox = 1
                // Reloading from page 1 drops the deleted rows from the list.
                mViewModel.blindBoxList(type)
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // 管理模式：1 普通，2 管理 (BoxHomeFragment 发出)
        if (message.type == "MANAGER_BOX") {
            if (message.intMsg == 2) mBinding.boxBottomGroup.setVisible() else mBinding.boxBottomGroup.setGone()
            // Entering or leaving management mode clears every selection, then the adapter is told
            // the mode: 1 for manage, 0 for normal.
            list.forEach { it.status = 0 }
            mAdapter.setOnNotifyData(if (message.intMsg == 2) 1 else 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
