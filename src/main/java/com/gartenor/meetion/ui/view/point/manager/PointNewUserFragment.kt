/*
 * Lists, for an administrator, either new users or completed task records, chosen once per
 * instance by the "type" argument. Both modes share one page counter, one refresh layout and the
 * same flow. loadData calls getTaskList or getNewUserList, and the matching observer passes the
 * response through result, which closes the indicators and reports errors. It then passes it
 * through show, which merges the page into that mode's list. Only the adapter for the current type
 * is attached to the RecyclerView.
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
import com.gartenor.meetion.databinding.FragmentPointNewUserBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.point.ManagerTaskAdapter
import com.gartenor.meetion.ui.adapter.point.TaskUserAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.point.PointManagerViewModel

/**
 * 管理员：新用户（type "user"）或用户完成的任务（type "task"）
 */
class PointNewUserFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: String) = PointNewUserFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }

    private var _binding: FragmentPointNewUserBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getFactoryNew(PointManagerViewModel::class.java.canonicalName!!))[PointManagerViewModel::class.java]
    }
    /**
     * Fragment-owned backing lists; each adapter is created over one of them and shows whatever
     * show() writes into it.
     */
    private val listUser = ArrayList<ModelResponse.TaskUserInfos>()
    private val listTask = ArrayList<ModelResponse.ManagerTaskInfo>()
    private val mUserAdapter by lazy { TaskUserAdapter(listUser) }
    private val mTaskAdapter by lazy { ManagerTaskAdapter(listTask) }
    private var type = "user"
    /**
     * 1-based page counter shared by both modes.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "user" when the arguments or the key are missing.
        type = arguments?.getString("type", "user") ?: "user"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPointNewUserBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        page = 1
        loadData()
    }

    private fun loadData() {
        if (type == "task") mViewModel.getTaskList(page) else mViewModel.getNewUserList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), if (type == "task") mTaskAdapter else mUserAdapter)
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                page++
                loadData()
            }
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Both observers are registered whatever the type, each at most once; each returns early
        // when result() yields null.
        if (!mViewModel.getNewUserListLiveData.hasObservers()) {
            mViewModel.getNewUserListLiveData.observe(this) {
                val data = result(it) ?: return@observe
                show(listUser, data.list, data.total)
                mUserAdapter.notifyDataSetChanged()
            }
        }
        if (!mViewModel.getTaskListLiveData.hasObservers()) {
            mViewModel.getTaskListLiveData.observe(this) {
                val data = result(it) ?: return@observe
                // A task response with a null list is treated as an empty page, so total still
                // drives the no-more-data check.
                show(listTask, data.list ?: arrayListOf(), data.total)
                mTaskAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the payload only on success. A null Result value shows the network-error state and a
     * failure flag shows the server message; both return null. showSuccess runs first, so any
     * error or empty state shown afterwards replaces it. A successful reply with null data also
     * returns null, and the success state stays.
     */
    private fun <T> result(it: Result<com.gartenor.meetion.data.bean.ApiResponse<T>>): T? {
        mSmartBinding.smartRefreshLayout.finishRefresh()
        mSmartBinding.smartRefreshLayout.finishLoadMore()
        loadService.showSuccess()
        val response = it.getOrNull()
        when {
            response == null -> LoadServiceHelper.showNetError(loadService)
            response.isFailure -> LoadServiceHelper.showError(loadService, response.msg)
            else -> return response.data
        }
        return null
    }

    private fun <T> show(list: ArrayList<T>, data: List<T>, total: Int) {
        // For example, if 10 rows are already loaded, page 2 brings 10 more and total is 20, then
        // 20 >= 20 turns load-more off. An empty page-1 result shows the empty state.
        if (page == 1) list.clear()
        list.addAll(data)
        if (list.size >= total) mSmartBinding.smartRefreshLayout.setNoMoreData(true)
        if (list.isEmpty()) LoadServiceHelper.showEmpty(loadService)
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
