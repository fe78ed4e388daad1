/*
 * Shows the user's groups in a pull-to-refresh list and opens a group chat from a tapped item.
 * loadDataOnce shows the loading state and asks GroupViewModel to fetch the groups. The result
 * does not come back through an observer, since createObserver is empty. It arrives as a
 * "get_group_list_success" event message, which ends the refresh, redraws the adapter and switches
 * between the success and empty states. The adapter reads the view model's groupList directly, so
 * the data lives in one list.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentMineGroupBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.chat.MineGroupAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.gartenor.meetion.ui.model.friend.GroupViewModel
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

class MineGroupFragment : BaseFragment() {

    private var _binding: FragmentMineGroupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val mViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.groupFactory
        ).get(GroupViewModel::class.java)
    }
    private val mAdapter: MineGroupAdapter by lazy {
        // The adapter gets the view model's own list rather than a snapshot, so
        // notifyDataSetChanged is enough to show whatever the view model has loaded.
        MineGroupAdapter(mViewModel.groupList)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMineGroupBinding.inflate(inflater, container, false)
        // The included refresh and recycler views are looked up inside the fragment's root, so the
        // include must be part of that layout.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    private fun initLoad() {
        mViewModel.getGroupList_2()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        mSmartBinding.smartRefreshLayout.apply {
            // Load-more is switched off, so only a pull-to-refresh reloads, and it fetches the
            // whole list again.
            setNoMoreData(true)
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                initLoad()
            }
        }
        // A retry from the error or empty page runs the full loading path again.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
        mAdapter.setOnItemClickListener(object : MineGroupAdapter.OnItemClickListener {
            override fun setOnItemChatClick(info: V2TIMGroupInfo) {
                // Taps that ClickHelper flags as too quick are dropped before any conversation
                // lookup starts.
                if (ClickHelper.isFastClick()) return
                mViewModel.getConversation(
                    info.groupID,
                    true,
                    object : BaseAppViewModel.GetConversationListener {
                        override fun onSuccess(conversation: V2TIMConversation) {
                            TUIConversationUtils.startChatActivity(conversation)
                        }
                    })
            }
        })
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "get_group_list_success" -> {
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                mAdapter.notifyDataSetChanged()
                // showSuccess runs first, so an empty list ends on the empty page rather than the
                // list.
                if (mViewModel.groupList.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
            "refresh_channel_list" -> {
                // A channel-list refresh event reloads the groups and shows the loading state
                // again.
                loadDataOnce()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed views.
        _binding = null
    }


}
