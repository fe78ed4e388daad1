/*
 * Shows a group's members in a five-column grid with pull-to-refresh and load-more, and opens
 * member pages or selection dialogs when items are tapped. The first load and refreshes call
 * getGroupAllUser on the view model. Load-more calls getGroundUser instead. The adapter is handed
 * the view model's groupList at creation, so the screen reads whatever that list holds. Results
 * arrive as a "get_channel_user_list" event; eventMessageOk then ends the refresh and load-more
 * animations, sets span sizes and redraws the list. groupId and userRole come from the arguments
 * in onCreate, and this must happen before initView first touches the lazy adapter.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentGroupUserBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.chat.listener.GetGroupInfoListener
import com.gartenor.meetion.ui.adapter.friend.GroupUserAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.GroupUserViewModel
import com.gartenor.meetion.ui.view.chat.MineChatHomeFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo

class GroupUserFragment : BaseFragment() {

    private var _binding: FragmentGroupUserBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!
    /**
     * Bound to the same root view as mBinding, so the included recyclerView and smartRefreshLayout
     * are found inside this fragment's layout.
     */
    private lateinit var mSmartViewBinding: IncludeSmartRecyclerViewBinding

    /**
     * Created on first use with groupUserFactory and scoped to this fragment, so it outlives view
     * recreation.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.groupUserFactory)[GroupUserViewModel::class.java]
    }

    // 群聊标识
    var groupId = ""

    // 当前用户在群聊中的角色
    private var userRole: String = ""

    /**
     * The role string is captured once, on first access in initView. A later change to userRole
     * would not reach the adapter.
     */
    private val mAdapter by lazy {
        GroupUserAdapter(mViewModel.groupList,userRole)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupUserBinding.inflate(inflater,container,false)
        mSmartViewBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun createObserver() {
    }

    override fun loadDataOnce() {
        // Unlike the refresh paths, this first load does not reset nextReq before asking for the
        // members.
        mViewModel.getGroupAllUser(groupId,userRole)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Five spans per row; the spanSizeLookup set in eventMessageOk lets some item types fill a
        // whole row.
        val gridLayoutManager = GridLayoutManager(mActivity,5, GridLayoutManager.VERTICAL,false)
        mSmartViewBinding.recyclerView.init(gridLayoutManager,mAdapter)
        initAdapterClickListener()
        mSmartViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Resetting nextReq to 0 before reloading makes the refresh start again from the
            // beginning rather than continue paging.
            mViewModel.nextReq = 0
            mViewModel.getGroupAllUser(groupId,userRole)
        }

        mSmartViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The end of load-more is not handled here; finishLoadMore runs when the
            // "get_channel_user_list" event arrives.
            mViewModel.getGroundUser(groupId,userRole)
        }
    }

    private fun initAdapterClickListener(){
        mAdapter.setOnItemClickListener(object : GroupUserAdapter.OnItemClickListener{
                override fun setOnAddManagerClick(item: ModelResponse.GroupUserInfo) {
                    // Only a userRole of "1" opens the add-manager dialog; for any other role the
                    // tap does nothing.
                    if(userRole == "1"){
                        val bundle = Bundle()
                        bundle.putString("groupId",groupId)
                        bundle.putString("channelManagerId",mViewModel.channelManagerId)
                        bundle.putString("title","添加管理员")
                        bundle.putString("userRole",userRole)
                        bundle.putString("type", "channel_manager_add_manager_user")
                        // The "type" string equals one of the event types in eventMessageOk, and
                        // those events trigger a reload from the beginning.
                        val selectFragment = SelectChannelUserFragment.newInstance()
                        selectFragment.arguments = bundle
                        selectFragment.showNow(mActivity.supportFragmentManager, "SelectChannelUserFragment")
                    }
                }

                override fun setOnRemoveManagerClick(item: ModelResponse.GroupUserInfo) {
                    // Same role check as adding a manager; only the title and type differ.
                    if(userRole == "1"){
                        val bundle = Bundle()
                        bundle.putString("groupId",groupId)
                        bundle.putString("channelManagerId",mViewModel.channelManagerId)
                        bundle.putString("title","移除管理员")
                        bundle.putString("userRole",userRole)
                        bundle.putString("type", "channel_del_group_manager")
                        val selectFragment = SelectChannelUserFragment.newInstance()
                        selectFragment.arguments = bundle
                        selectFragment.showNow(mActivity.supportFragmentManager, "SelectChannelUserFragment")
                    }
                }

                override fun setOnItemInviteClick(item: ModelResponse.GroupUserInfo) {
                    // The invite screen is opened only from onSuccess, after the group's details
                    // have loaded.
                    mViewModel.getGroupInfo(groupId,object : GetGroupInfoListener{
                        override fun onSuccess(result: V2TIMGroupInfoResult) {
                            val groupInfo = GroupInfo()
                            groupInfo.covertTIMGroupDetailInfo(result)
                            val mBundle = Bundle()
                            mBundle.putString("group_id", groupId)
                            mBundle.putBoolean("select_friends", true)
                            val existList = java.util.ArrayList<String>()
                            // Every current member's account goes into selectedList, so the member
                            // picker gets the existing members.
                            for (info in groupInfo.memberDetails) {
                                existList.add(info.account)
                            }
                            mBundle.putStringArrayList("selectedList", existList)
                            TUICore.startActivity(mActivity,
                                "StartGroupMemberSelectActivity",
                                mBundle, 1)
                        }
                    })
                }

                override fun setOnRemoveClick(item: ModelResponse.GroupUserInfo) {
                    // Removing members is allowed for roles "1" and "2", which is wider than the
                    // manager actions above.
                    if(userRole == "1" || userRole == "2"){
                        val bundle = Bundle()
                        bundle.putString("groupId",groupId)
                        bundle.putString("channelManagerId",mViewModel.channelManagerId)
                        bundle.putString("title","移除成员")
                        bundle.putString("userRole",userRole)
                        bundle.putString("type", "channel_del_group_with_user")
                        val selectFragment = SelectChannelUserFragment.newInstance()
                        selectFragment.arguments = bundle
                        selectFragment.showNow(mActivity.supportFragmentManager, "SelectChannelUserFragment")
                    }
                }

                override fun setOnItemClick(item: ModelResponse.GroupUserInfo) {
                    // A fast repeat tap is dropped, so the same page is not opened twice.
                    if(ClickHelper.isFastClick()) return
                    // Items whose info is null are ignored.
                    item.info?.let {
                        // 点击自己的
                        if (it.userID == appViewModel.userId.value) {
                            // Tapping your own entry opens your chat home instead of a profile,
                            // and skips the role checks below.
                            startContainerActivity(MineChatHomeFragment::class.java.canonicalName)
                            return
                        }

                        // 群里用户
                        if (userRole == "1" || userRole == "2") {
                            val bundle = Bundle()
                            bundle.putString("friendUserId", it.userID)
                            bundle.putString("channel", groupId)
                            bundle.putString("mineRole", userRole)
                            // Roles "1" and "2" get the channel-specific user page with the group
                            // and their own role. Every other role gets the generic user home with
                            // only the uid.
                            startContainerActivity(ChannelUserHomeFragment::class.java.canonicalName,bundle)
                        }else{
                            val bundle = Bundle()
                            bundle.putString("ARG_PARAM_UID", it.userID)
                            startContainerActivity(UserHomeFragment::class.java.name,bundle)
                        }
                    }
                }
            })
    }

    override fun eventMessageOk(message: EventMessage) {
        when(message.type){
            "REFRESH_GROUP_USER_INFO" -> {
                mViewModel.nextReq = 0
                mViewModel.getGroupAllUser(groupId,userRole)
            }
            "get_channel_user_list" ->{
                // A nextReq of 0 after a load is read as "no further page", and load-more is
                // switched off.
                val isNoMoreData = mViewModel.nextReq == 0L
                if(isNoMoreData){
                    mSmartViewBinding.smartRefreshLayout.setNoMoreData(true)
                }
                mSmartViewBinding.smartRefreshLayout.finishRefresh()
                mSmartViewBinding.smartRefreshLayout.finishLoadMore()
                val layoutManager = mSmartViewBinding.recyclerView.layoutManager
                (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val item = mViewModel.groupList[position]
                        return when (item.type) {
                            4,5,6 -> 5 // 占满整行
                            else -> 1 // 占1格
                        }
                    }
                }
                // A full notify is needed because the adapter shares the view model's list, which
                // has no per-item change record.
                mAdapter.notifyDataSetChanged()
            }
                "channel_manager_add_manager_user",
                "channel_del_group_with_user",
                "channel_del_group_manager" ->{
                    // After any of the three member-change events, nextReq is reset and the whole
                    // list is reloaded from the beginning.
                    mViewModel.nextReq = 0L
                    mViewModel.getGroupAllUser(groupId,userRole)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys default to an empty string. An empty userRole fails every role check, so
        // manage actions do nothing and member taps open UserHomeFragment.
        arguments?.let {
            groupId = it.getString("groupId", "")
            userRole = it.getString("userRole", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment holding the destroyed view tree while the
        // fragment itself lives on.
        _binding = null
    }
}
