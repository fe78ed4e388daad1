/*
 * Shows a task-center list and sends each tapped task to the screen where it can be done. On first
 * load it shows a loading page and asks the view model for tasks. Pull-to-refresh, the retry
 * callback and a "REFRESH_TASK_INFO" event all repeat that request. The live-data observer ends
 * the refresh, then refills the list the adapter was built on, or shows a network error, a failure
 * message or an empty page. Errors replace the whole page only while the list is empty; otherwise
 * they appear as a toast, so rows already loaded stay visible.
 */
package com.gartenor.meetion.ui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentTaskHomeBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.TaskAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.TaskViewModel
import com.gartenor.meetion.ui.view.create.IssueDynamicFragment
import com.gartenor.meetion.ui.view.friend.group.RecommendGroupFragment
import com.gartenor.meetion.ui.view.profile.auth.MineAuthFragment
import com.gartenor.meetion.ui.view.profile.invite.InviteHomeFragment
import com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment

/**
 * @desc : 任务中心
 */
class TaskHomeFragment : BaseFragment() {
    /**
     * Built on first access, scoped to this fragment, and created through the injector's task
     * factory.
     */
    private val mViewModel: TaskViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getTaskFactory()
        )[TaskViewModel::class.java]
    }
    private var _binding: FragmentTaskHomeBinding? = null
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val mBinding: FragmentTaskHomeBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaskHomeBinding.inflate(inflater, container, false)
        // The include layout is bound against the same root, so the refresh layout and recycler
        // view are found inside this fragment's own view tree.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * The adapter holds this same list instance, so results must be applied in place (clear, then
     * addAll) rather than by assigning a new list.
     */
    private val list = ArrayList<ModelResponse.TaskInfo>()
    private val mAdapter: TaskAdapter by lazy { TaskAdapter(list) }

    override fun loadDataOnce() {
        // The full-page loading state is shown only on this path; pull-to-refresh calls loadData
        // directly and relies on the refresh indicator instead.
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.taskCenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener { loadData() }
            // Only pull-down refresh is enabled, because the whole task list arrives in one
            // request.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
        }
        // Retrying from a load-state page goes through loadDataOnce, so the loading page is shown
        // again before the request.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
        mAdapter.setOnItemClickListener(object : TaskAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.TaskInfo) {
                // Types not listed here fall through without any action, and several types share
                // one destination.
                when (item.type) {
                    "accost" -> {//搭讪
                        initToCurrentView(0)
                    }

                    "chat" -> {//聊天
                        initToCurrentView(0)
                    }

                    "firstLogin" -> {
                        item.type.equals("firstLogin")
                    }

                    "group" -> {//查看群聊
                        initToCurrentView(3)
                    }

                    "inviteFriends" -> {//邀请好友
                        startContainerActivity(InviteHomeFragment::class.java.name)
                    }

                    "joinGroup" -> {//参与任意群聊
                        startContainerActivity(RecommendGroupFragment::class.java.canonicalName)
                    }

                    "gift" -> {//送礼
                        initToCurrentView(3)
                    }

                    "addDynamic" -> {//发布动态
                        // Opens the publish dialog over the current activity with empty arguments;
                        // showNow commits the transaction immediately.
                        IssueDynamicFragment.newInstance("", "").showNow(
                            mActivity.supportFragmentManager,
                            "IssueDynamicFragment"
                        )

                    }

                    "commentDynamic" -> {//点赞评论
                        initToCurrentView(1)
                    }

                    "thumsDynamic" -> {//点赞动态
                        initToCurrentView(1)
                    }

                    "addData" -> {//填写资料
                        startContainerActivity(EditUserHomeFragment::class.java.name)
                    }

                    "addTag" -> {//设置标签
                        startContainerActivity(EditUserHomeFragment::class.java.name)
                    }

                    "follow" -> {//关注
                        initToCurrentView(1)
                    }

                    "addAlbum" -> {//添加相册
                        startContainerActivity(EditUserHomeFragment::class.java.name)

                    }

                    "auth" -> {//真人认证
                        startContainerActivity(MineAuthFragment::class.java.canonicalName)
                    }

                }
            }
        })
    }

    /**
     * Posts the int under "TO_CURRENT_VIEW" and closes the hosting activity, so a receiver of that
     * event can switch to the matching view; for example, "group" and "gift" both send 3.
     */
    private fun initToCurrentView(type: Int) {
        EventBusHelper.postIntOk("TO_CURRENT_VIEW", type)
        mActivity.finish()
    }

    override fun createObserver() {
        // Keeps a second observer off the same live data if this runs again, which would otherwise
        // handle each result twice.
        if (mViewModel.taskCenterLiveData.hasObservers()) return
        mViewModel.taskCenterLiveData.observe(this) {
            // These calls run for every result, so the spinner and loading page are cleared before
            // any error or empty page is chosen below.
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            mSmartBinding.smartRefreshLayout.finishRefresh()
            loadService.showSuccess()
            // A result with no value is treated as a network error.
            val data = it.getOrNull()
            if (data == null) {
                if (list.size == 0) {
                    LoadServiceHelper.showNetError(loadService)
                } else {
                    showWarnToast(R.string.net_error)
                }
            } else {
                if (data.isFailure()) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, data.msg)
                    } else {
                        showWarnToast(data.msg)
                    }
                } else {
                    // A successful response with null data returns early, leaving the list and
                    // adapter as they were.
                    val beanData = data.data ?: return@observe
                    list.clear()
                    list.addAll(beanData)
                    mAdapter.notifyDataSetChanged()
                    // The empty page appears only after a successful response with zero items; for
                    // example, an empty array clears the old rows and then shows it.
                    if (list.size == 0) {
                        LoadServiceHelper.showEmpty(loadService)
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Only this message type triggers a reload; all others are ignored.
        when (message.type) {
            "REFRESH_TASK_INFO" -> {
                loadData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // instance lives on.
        _binding = null
    }


}
