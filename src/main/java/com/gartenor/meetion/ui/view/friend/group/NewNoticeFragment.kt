/*
 * Shows pending group join applications, newest first, and lets the user accept or refuse each one
 * or open the applicant's profile. onCreate reads the type argument, onCreateView inflates the
 * bindings, and initView sets up the title, the read marking, the list and the refresh layout.
 * Every load goes through loadDataOnce, and its results come back to listenerGroup, which refills
 * the shared list in place and redraws the adapter. A successful accept or refuse, a pull-down
 * refresh and a REFRESH_CHANNEL_NOTICE event each trigger a new full fetch.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentNewNoticeBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.ui.adapter.friend.NewFriendAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.ContactsViewModel
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Description：群通知
 */
@SuppressLint("NotifyDataSetChanged")
class NewNoticeFragment : BaseFragment() {

    // 刷新布局、标题布局
    private var _binding: FragmentNewNoticeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val mBinding get() = _binding!!
    /**
     * Bound to the same root view as mBinding, so the included refresh layout and recycler view
     * are looked up inside this fragment's layout.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Created on first access through the contacts factory and scoped to this fragment.
     */
    private val mViewModel: ContactsViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.contactsFactory
        )[ContactsViewModel::class.java]
    }
    /**
     * Defaults to "0", which hides the title; any other non-empty value shows it, so
     * newInstance("1") shows the title view.
     */
    private var type: String = "0"

    /**
     * The adapter holds this same list, so the listener changes it in place and calls notify
     * instead of passing the adapter a new list.
     */
    private val list = ArrayList<V2TIMGroupApplication>()
    private val mAdapter: NewFriendAdapter by lazy {
        NewFriendAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewNoticeBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun createObserver() {

    }

    override fun loadDataOnce() {
        // Every fetch replaces the whole list through listenerGroup; the method has no paging
        // state.
        mViewModel.getGroupAppList(listenerGroup)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 判断是否显示标题
        if (StringHelper.isNotEmpty(type) && type != "0") {
            mBinding.titleView.setVisible()
        } else {
            mBinding.titleView.setGone()
        }
        // 设置群申请已读
        initSetRead()

        // 初始化列表、刷新布局
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity), mAdapter
        )
        // Load-more is turned off and no-more-data is set, so pull-down refresh is the only
        // gesture that reloads.
        mSmartBinding.smartRefreshLayout.apply {
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setNoMoreData(true)
            setOnRefreshListener {
                // 下拉刷新重新加载
                loadDataOnce()
            }
        }

        // 点击事件
        mAdapter.setOnItemClickListener(object : NewFriendAdapter.OnItemClickListener {
            // 拒绝加群
            override fun setRefuseGroupClick(position: Int, info: V2TIMGroupApplication) {
                // Drops rapid repeated taps, so one application is not refused twice in quick
                // succession.
                if (ClickHelper.isFastClick()) {
                    return
                }
                // The list is fetched again only on success; on failure the row stays as it was.
                mViewModel.refuseGroup(info, object : V2TIMCallback {
                    override fun onSuccess() {
                        showSuccessToast("加群申请已拒绝")
                        loadDataOnce()
                    }

                    override fun onError(code: Int, msg: String?) {
                        showSuccessToast("拒绝加群申请失败")
                    }
                })
            }

            // 同意加群申请
            override fun setAcceptGroupClick(position: Int, item: V2TIMGroupApplication) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                mViewModel.acceptGroup(item, object : V2TIMCallback {
                    override fun onSuccess() {
                        showSuccessToast("加群申请已通过")
                        loadDataOnce()
                    }

                    override fun onError(code: Int, msg: String?) {
                        showSuccessToast("同意加群申请失败")
                    }
                })
            }

            // 跳转到个人主页
            override fun setToUserHomeClick(uid: String) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // The uid is sent under ARG_PARAM_UID and the profile screen is opened by its
                // class name.
                val bundle = Bundle()
                bundle.putString("ARG_PARAM_UID", uid)
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }

        })
    }

    // 将群申请标记为已读
    private fun initSetRead() {
        // Marks all group applications as read each time the view is set up; errors are ignored,
        // and on success an event tells listeners to refresh notice state.
        V2TIMManager.getGroupManager().setGroupApplicationRead(object : V2TIMCallback {
            override fun onSuccess() {
                // 通知刷新群通知
                EventBusHelper.postOk("REFRESH_CHANNEL_NOTICE")
            }

            override fun onError(code: Int, msg: String?) {
            }
        })
    }

    private val listenerGroup = object : TUIGroupHelper.GetGroupAddListListener {
        override fun onSuccess(result: V2TIMGroupApplicationResult) {
            // Both the refresh and load-more spinners are finished, whichever one started the
            // request.
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            val groupApplicationList = result.groupApplicationList
            // Clearing and then adding all replaces the contents without replacing the list object
            // that the adapter holds.
            list.clear()
            list.addAll(groupApplicationList)
            // Sorts newest first, so addTime values 100, 300 and 200 become 300, 200 and 100;
            // lists with zero or one item skip the sort.
            if (list.size > 1) {
                list.sortByDescending { it.addTime }
            }
            LoggerHelper.getLogger("").json(JsonHelper.beanToJson(list))
            mAdapter.notifyDataSetChanged()
        }

        // On failure the earlier list contents are kept; only the spinners are stopped and the
        // rows are redrawn.
        override fun onError(code: Int, msg: String) {
            LoggerHelper.getLogger("").d("获取群申请失败:code:${code},msg:${msg}")
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            if (list.size > 1) {
                list.sortByDescending { it.addTime }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Only REFRESH_CHANNEL_NOTICE causes a reload; all other message types are ignored.
        when (message.type) {
            "REFRESH_CHANNEL_NOTICE" -> {
                loadDataOnce()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before initView, so the title check sees the argument; a missing key leaves
        // type as "0".
        arguments?.let {
            type = it.getString("PARAM_TYPE", "0")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy after the view is destroyed.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            NewNoticeFragment().apply {
                // Storing the type in the arguments lets it survive fragment recreation, and
                // onCreate reads it back from there.
                arguments = Bundle().apply {
                    putString("PARAM_TYPE", type)
                }
            }
    }
}
