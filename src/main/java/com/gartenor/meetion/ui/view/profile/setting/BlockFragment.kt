/*
 * Shows the user's IM blacklist in a pull-to-refresh list and unblocks an entry when its row is
 * tapped. Loading only starts a request through the view model. The result comes back as an event
 * message, which ends the refresh, sets the success or empty state and redraws the adapter. The
 * adapter is built over the view model's blackList, so the event handler and the unblock callback
 * both check the same list the adapter was given.
 */
package com.gartenor.meetion.ui.view.profile.setting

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
import com.gartenor.meetion.databinding.FragmentBlockBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.chat.listener.AddToBlackListener
import com.gartenor.meetion.ui.adapter.profile.BlockAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.PrivacyViewModel
import com.tencent.imsdk.v2.V2TIMFriendInfo

/**
 *  黑名单
 */
class BlockFragment : BaseFragment() {

    /**
     * Backing binding, non-null only between onCreateView and onDestroyView; reading mBinding
     * outside that window throws.
     */
    private var _binding: FragmentBlockBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Bound to the same root as mBinding to reach the included recycler and refresh layout;
     * lateinit, so reading it before onCreateView throws.
     */
    private lateinit var mSmartRecyclerViewBinding: IncludeSmartRecyclerViewBinding
    /**
     * Created on first access with the factory from InjectorProvider and scoped to this fragment.
     */
    internal val mViewModel: PrivacyViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getPrivacyFactory())
            .get(PrivacyViewModel::class.java)
    }
    internal val mAdapter: BlockAdapter by lazy {
        BlockAdapter(mViewModel.blackList)
    }

    companion object {
        @JvmStatic
        fun newInstance() = BlockFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBlockBinding.inflate(inflater, container, false)
        mSmartRecyclerViewBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Only starts the request; the result is handled in eventMessageOk. Pull-to-refresh and
        // the load service retry also call this.
        mViewModel.getImBlackList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartRecyclerViewBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        // 触发移除事件
        mAdapter.setOnItemClickListener(object : BlockAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: V2TIMFriendInfo) {
                // Drops rapid repeated taps so one entry is not sent for unblocking twice.
                if (ClickHelper.isFastClick()) return
                mViewModel.removeBlock(item.userID, object : AddToBlackListener {
                    override fun addResultSuccess(isInBlackList: Boolean) {
                        // The row is removed only when the callback reports the user is no longer
                        // blacklisted; a true result leaves the list as it is.
                        if (!isInBlackList) {
                            mAdapter.remove(item)
                            // Once the last entry is gone, the load service switches to its empty
                            // state.
                            if (mViewModel.blackList.size == 0) {
                                LoadServiceHelper.showEmpty(loadService)
                            }
                        }
                    }

                    // Failures are ignored: the row stays and nothing is shown.
                    override fun addResultError() {
                    }

                })
            }
        })
        mSmartRecyclerViewBinding.smartRefreshLayout.apply {
            // Paging is turned off because the whole list comes from one request; only
            // pull-to-refresh reloads.
            setNoMoreData(true)
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setOnRefreshListener { loadDataOnce() }
        }
        setLoadSir(
            mSmartRecyclerViewBinding.smartRefreshLayout
        ) { loadDataOnce() }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
        // Other event types are ignored. Success is shown first and then may be replaced by the
        // empty state, so an empty result ends on the empty view.
        if (message.type == "get_black_list_success") {
            loadService.showSuccess()
            mSmartRecyclerViewBinding.smartRefreshLayout.finishRefresh()
            // 判断是否显示空数据
            if (mViewModel.blackList.size == 0) {
                LoadServiceHelper.showEmpty(loadService)
            }
            // 更新数据
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

}
