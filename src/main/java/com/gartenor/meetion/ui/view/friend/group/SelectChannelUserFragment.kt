/*
 * Bottom dialog listing group members for one of three actions chosen by type: making a member a
 * manager, removing a manager, or removing a member. The member list and the paging cursor nextReq
 * live in the view model. Refresh resets nextReq to 0 and reloads, load-more reuses the current
 * cursor, and each success callback redraws the adapter over that shared list. After an add,
 * removal or kick succeeds, the member is dropped from the list locally and the type string is
 * posted as an event so other screens can refresh.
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
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentSelectChannelUserBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.helper.chat.listener.GetGroupUserListener
import com.gartenor.meetion.ui.adapter.friend.SelectGroupUserAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.SelectChannelUserViewModel
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult

/**
 * 选择群成员：添加管理员 (type channel_manager_add_manager_user)、移除管理员 (channel_del_group_manager)、
 * 移除成员 (channel_del_group_with_user)。完成后按 type 发出事件，GroupUserFragment 收到后刷新。
 */
@SuppressLint("NotifyDataSetChanged")
class SelectChannelUserFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SelectChannelUserFragment()
    }

    private var _binding: FragmentSelectChannelUserBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val mViewModel: SelectChannelUserViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getSelectChannelUserFactory())[SelectChannelUserViewModel::class.java]
    }

    /**
     * All four fields are read from arguments in onCreate; newInstance sets no arguments, so the
     * caller must supply them or every field stays empty.
     */
    private var groupId = ""
    private var title = ""
    private var userRole = ""
    private var type = ""
    /**
     * type is read when the adapter is first used, so onCreate must have run before then; the
     * adapter receives the view model's userList instance.
     */
    private val mAdapter: SelectGroupUserAdapter by lazy { SelectGroupUserAdapter(mViewModel.userList, type) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            groupId = it.getString("groupId", "")
            title = it.getString("title", "")
            userRole = it.getString("userRole", "")
            type = it.getString("type", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelectChannelUserBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    // 添加管理员只列普通成员；移除管理员只列管理员；移除成员时群主可移除管理员和成员，管理员只能移除成员
    private val filter: Int
        get() = when (type) {
            "channel_del_group_manager" -> 2
            "channel_del_group_with_user" -> if (userRole == "1") 2 or 4 else 4
            else -> 4
        }

    override fun loadDataOnce() {
        // A cursor of 0 starts a fresh load; loadData alone continues from whatever cursor the
        // previous load left.
        mViewModel.nextReq = 0
        loadData()
    }

    private fun loadData() {
        mViewModel.getGroupUserList(groupId, filter, object : GetGroupUserListener {
            override fun onSuccess(res: V2TIMGroupMemberInfoResult) {
                // The response can arrive after the view is destroyed; with no binding, the result
                // is ignored.
                _binding ?: return
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A cursor of 0 after a load means there are no further pages, so load-more is
                // switched off.
                mSmartBinding.smartRefreshLayout.setNoMoreData(mViewModel.nextReq == 0L)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.titleView.text = title
        showDialog(mBinding.bottomGroup)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener { loadDataOnce() }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener { loadData() }
        // One listener serves both adding and removing a manager; success goes to onDone, and
        // errors show the message.
        val roleListener = object : TUIGroupHelper.OnManagerGroupRoleListener {
            override fun onSuccess(userId: String) = onDone(userId)
            override fun onManagerError(code: Int, msg: String) = showWarnToast(msg)
        }
        mAdapter.setOnItemClickListener(object : SelectGroupUserAdapter.OnItemClickListener {
            override fun setOnAddManagerClick(position: Int, item: V2TIMGroupMemberFullInfo) {
                if (ClickHelper.isFastClick()) return
                TUIGroupHelper.addGroupManager(groupId, item.userID, roleListener)
            }

            override fun setOnRemoveManagerClick(position: Int, item: V2TIMGroupMemberFullInfo) {
                if (ClickHelper.isFastClick()) return
                TUIGroupHelper.removeGroupManager(groupId, item.userID, roleListener)
            }

            override fun setOnDeleteUserClick(position: Int, item: V2TIMGroupMemberFullInfo) {
                if (ClickHelper.isFastClick()) return
                TUIGroupHelper.kickGroupMember(groupId, item.userID, object : TUIGroupHelper.OnKickGroupListener {
                    override fun onKickSuccess(memberResultList: ArrayList<V2TIMGroupMemberOperationResult>) {
                        // Kicking reports a result per member; one successful entry counts as
                        // done, otherwise a failure toast appears.
                        if (memberResultList.any { it.result == V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC }) {
                            onDone(item.userID)
                        } else {
                            showWarnToast("移除失败")
                        }
                    }

                    override fun onKickError(code: Int, msg: String) = showWarnToast(msg)
                })
            }
        })
    }

    private fun onDone(userId: String) {
        showSuccessToast("设置成功")
        // The member is removed locally by userID instead of reloading, so the scroll position and
        // cursor stay as they are.
        mViewModel.userList.removeAll { it.userID == userId }
        mAdapter.notifyDataSetChanged()
        // The type string itself is the event, for example "channel_del_group_manager", so
        // receivers match on the same text.
        EventBusHelper.postOk(type)
    }

    inner class ProxyClick {
        fun onCancelClick() {
            dismissDialog(mBinding.bottomGroup)
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
