/*
 * Shows one tab of the user's gift list, whose layout depends on the "ARG_PARAM" string given to
 * newInstance. "1" uses a vertical list with MineGiftItem1Adapter, while "2" and "3" use a
 * three-column grid with MineGiftItem2Adapter. Both adapters wrap the same mViewModel.list, so the
 * observer in createObserver changes that shared list and then notifies the adapter the type
 * selected. Paging lives in mViewModel.pageNum: refresh and the LoadSir retry reset it to 1,
 * load-more increments it, and loadDataOnce requests that page with myGifts(type).
 */
package com.gartenor.meetion.ui.view.profile.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineGiftItemBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.MineGiftItem1Adapter
import com.gartenor.meetion.ui.adapter.profile.MineGiftItem2Adapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.MineGiftItemViewModel
import kotlin.jvm.JvmStatic

class MineGiftItemFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(param: String) =
            MineGiftItemFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_PARAM", param)
                }
            }
    }

    private var _binding: FragmentMineGiftItemBinding? = null
    /**
     * Non-null view of _binding, which throws if it is read before onCreateView or after
     * onDestroyView has set it to null.
     */
    private val mBinding get() = _binding!!

    /**
     * Binds the include layout to the same root view, so recyclerView and smartRefreshLayout are
     * found inside mBinding.root.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel: MineGiftItemViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.mineGiftItemFactory)[MineGiftItemViewModel::class.java]
    }

    private var type: String = ""

    /**
     * Both lazy adapters receive the view model's list instance itself, so clearing or appending
     * to mViewModel.list changes what they display once they are notified.
     */
    private val mAdapter1: MineGiftItem1Adapter by lazy {
        MineGiftItem1Adapter(mViewModel.list)
    }

    private val mAdapter2: MineGiftItem2Adapter by lazy {
        MineGiftItem2Adapter(mViewModel.list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "1" default applies only when the key is missing; with no arguments at all, type
        // stays "" and no branch in initView matches.
        arguments?.let { type = it.getString("ARG_PARAM", "1") }
    }

    override fun loadDataOnce() {
        mViewModel.myGifts(type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineGiftItemBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any value other than "1", "2" or "3" leaves the recycler view without a layout manager
        // or adapter.
        when (type) {
            "1" -> {
                mSmartBinding.recyclerView.init(
                    LinearLayoutManager(mActivity),
                    mAdapter1
                )
                mAdapter1.setOnItemClickListener(object : MineGiftItem1Adapter.OnItemClickListener{
                    override fun setOnItemClick(item: ModelResponse.MineGiftInfo) {
                        if (ClickHelper.isFastClick()){
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString("anonymousType", "0")
                        bundle.putString("targetUserId", item.userId)
                    }
                })
            }
            "2" -> {
                mSmartBinding.recyclerView.init(
                    GridLayoutManager(mActivity, 3),
                    mAdapter2
                )
                mAdapter2.setOnItemClickListener(object : MineGiftItem2Adapter.OnItemClickListener{
                    override fun setOnUserClick(item: ModelResponse.MineGiftInfo) {
                        if (ClickHelper.isFastClick()){
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString("anonymousType", "0")
                        bundle.putString("targetUserId", item.userId)
                    }

                    override fun setOnGiftClick(item: ModelResponse.MineGiftInfo) {
                        if (ClickHelper.isFastClick()){
                            return
                        }

                    }

                })
            }
            "3" -> {
                mSmartBinding.recyclerView.init(
                    GridLayoutManager(mActivity, 3),
                    mAdapter2
                )
                mAdapter2.setOnItemClickListener(object : MineGiftItem2Adapter.OnItemClickListener{
                    override fun setOnUserClick(item: ModelResponse.MineGiftInfo) {
                        if (ClickHelper.isFastClick()){
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString("anonymousType", "0")
                        bundle.putString("targetUserId", item.userId)
                    }

                    override fun setOnGiftClick(item: ModelResponse.MineGiftInfo) {
                        if (ClickHelper.isFastClick()){
                            return
                        }

                    }

                })
            }
        }
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                // Going back to page 1 also makes the observer clear the list before adding.
                // resetNoMoreData turns load-more back on after an earlier empty page had switched
                // it off.
                mViewModel.pageNum = 1
                resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                // For example, after page 2 has loaded, this requests page 3, and the observer
                // appends the result because pageNum is no longer 1.
                mViewModel.pageNum++
                loadDataOnce()
            }
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            // Retry from the LoadSir state always restarts at the first page.
            mViewModel.pageNum = 1
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // The guard stops a second observer from being added if createObserver runs again while
        // this one is still registered.
        if (!mViewModel.myGiftsLiveData.hasObservers()){
            mViewModel.myGiftsLiveData.observe(this) { vmData ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                // A null from getOrNull skips the whole block and reaches the network-error lambda
                // invoked after the elvis.
                vmData.getOrNull()?.let { response ->
                    when {
                        !response.isFailure -> {
                            // Only the first page replaces the list. Later pages are appended to
                            // it.
                            if (mViewModel.pageNum == 1) mViewModel.list.clear()
                            // When data is null, the lambda after the elvis turns off load-more
                            // instead of notifying an adapter.
                            response.data?.let {
                                val newList = it.list
                                mViewModel.list.addAll(newList)
                                if (type == "1") {
                                    mAdapter1.notifyDataSetChanged()
                                } else {
                                    mAdapter2.notifyDataSetChanged()
                                }
                            } ?: { mSmartBinding.smartRefreshLayout.setNoMoreData(true) }()
                            // This is checked after appending, so an empty first page shows the
                            // empty state. A later page that adds nothing leaves the earlier items
                            // visible.
                            if (mViewModel.list.size == 0) {
                                mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                                LoadServiceHelper.showEmpty(loadService)
                            }
                        }
                        else -> {
                            // A failed response shows the server message and leaves the list
                            // unchanged.
                            LoadServiceHelper.showError(loadService, response.msg)
                        }
                    }
                } ?: {
                    LoadServiceHelper.showNetError(loadService)
                }()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding after the view is destroyed, so later access through mBinding throws
        // instead of reaching an old view.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}
