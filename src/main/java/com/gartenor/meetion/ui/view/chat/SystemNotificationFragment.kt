/*
 * Shows one of five paged notification lists, chosen by a type string "1" to "5" that newInstance
 * stores in the arguments and onCreate reads back. Each type has its own backing list, adapter,
 * ViewModel request, page counter and LiveData, and only the set that matches type is attached to
 * the RecyclerView and driven by the refresh and load-more listeners. A request goes from a
 * listener or loadDataOnce through loadData to the ViewModel, and the result comes back through
 * the matching observer in createObserver, which merges the page into the list and sets the
 * refresh footer and the load-state page. Click listeners on three of the adapters open other
 * screens through startContainerActivity with argument bundles.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse.CommentNoticeInfo
import com.gartenor.meetion.data.bean.ModelResponse.RedPacketNoticeInfo
import com.gartenor.meetion.data.bean.ModelResponse.SystemNoticeInfo
import com.gartenor.meetion.data.bean.ModelResponse.ThumbsNoticeInfo
import com.gartenor.meetion.data.bean.ModelResponse.VisitorNoticeInfo
import com.gartenor.meetion.databinding.FragmentSystemNotificationBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.chat.CommentNotificationAdapter
import com.gartenor.meetion.ui.adapter.chat.RedPacketNotificationAdapter
import com.gartenor.meetion.ui.adapter.chat.SystemNotificationAdapter
import com.gartenor.meetion.ui.adapter.chat.ThumbsNotificationAdapter
import com.gartenor.meetion.ui.adapter.chat.VisitorNotificationAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.SystemViewModel
import com.gartenor.meetion.ui.view.friend.meetion.MeetionDetailFragment
import com.gartenor.meetion.ui.view.friend.packet.OpenRedPacketFragment
import com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment

/**
 * Every branch keys on the same type string, so a value outside "1".."5" leaves the list without
 * an adapter and makes no request.
 */
class SystemNotificationFragment : BaseFragment() {

    private var _binding: FragmentSystemNotificationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding back to null.
     */
    private val mBinding get() = _binding!!
    /**
     * Bound to the same root as mBinding, so the included RecyclerView and refresh layout are
     * found inside this fragment's layout; reading it before onCreateView throws because it is
     * lateinit.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the page counters and LiveData
     * it holds belong to this instance and not to other notification tabs.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.systemFactory).get(SystemViewModel::class.java)
    }
    /**
     * Stays empty when the fragment has no arguments, which matches no branch; when arguments
     * exist but lack the key, onCreate falls back to "1".
     */
    private var type = ""
    /**
     * Each list is handed to its adapter by reference, so the observers change the list in place
     * and then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private val list1 = arrayListOf<SystemNoticeInfo>()
    private val list2 = arrayListOf<ThumbsNoticeInfo>()
    private val list3 = arrayListOf<CommentNoticeInfo>()
    private val list4 = arrayListOf<VisitorNoticeInfo>()
    private val list5 = arrayListOf<RedPacketNoticeInfo>()

    /**
     * Adapters are lazy, but initAdapterClick touches mAdapter2, mAdapter3 and mAdapter5 on every
     * type, so those three are always created.
     */
    private val mAdapter1 by lazy { SystemNotificationAdapter(list1) }
    private val mAdapter2 by lazy { ThumbsNotificationAdapter(list2) }
    private val mAdapter3 by lazy { CommentNotificationAdapter(list3) }
    private val mAdapter4 by lazy { VisitorNotificationAdapter(list4) }
    private val mAdapter5 by lazy { RedPacketNotificationAdapter(list5) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSystemNotificationBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Also serves as the LoadSir retry callback, so a retry shows the loading page again; it does
     * not reset the page counter, so it requests the current page once more.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        // Each branch only starts a request; the data arrives later through the matching LiveData
        // observer in createObserver.
        when (type) {
            "1" -> {
                mViewModel.systemNotice()
            }

            "2" -> {
                mViewModel.thumbsNotice()
            }

            "3" -> {
                mViewModel.commentNotice()
            }

            "4" -> {
                mViewModel.visitorNotice()
            }

            "5" -> {
                mViewModel.packetNotice()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.apply {
            // The layout manager is created from mActivity, so this runs only once the fragment is
            // attached.
            val mLayoutManager = LinearLayoutManager(mActivity)
            when (type) {
                "1" -> init(mLayoutManager, mAdapter1)
                "2" -> init(mLayoutManager, mAdapter2)
                "3" -> init(mLayoutManager, mAdapter3)
                "4" -> init(mLayoutManager, mAdapter4)
                "5" -> init(mLayoutManager, mAdapter5)
            }
        }

        mSmartBinding.smartRefreshLayout.run {
            // Resetting the counter to 1 makes the observer clear the list before adding the new
            // page, so a pull to refresh replaces the content instead of appending to it.
            setOnRefreshListener {
                when (type) {
                    "1" -> mViewModel.page1 = 1
                    "2" -> mViewModel.page2 = 1
                    "3" -> mViewModel.page3 = 1
                    "4" -> mViewModel.page4 = 1
                    "5" -> mViewModel.page5 = 1
                }
                // Clears the no-more-data flag that the observer may have set on the last page, so
                // load-more works again after a refresh.
                this.resetNoMoreData()
                loadData()
            }
            // The counter is raised before the request; if the request fails the observer lowers
            // it again, so on page 2 a failed load-more goes 2 to 3 and back to 2, and the next
            // attempt asks for page 3 again.
            setOnLoadMoreListener {
                when (type) {
                    "1" -> mViewModel.page1++
                    "2" -> mViewModel.page2++
                    "3" -> mViewModel.page3++
                    "4" -> mViewModel.page4++
                    "5" -> mViewModel.page5++
                }
                loadData()
            }
        }
        // The retry callback runs loadDataOnce, which shows the loading page before it repeats the
        // request.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        initAdapterClick()
    }

    /**
     * Only the thumbs, comment and red packet adapters get listeners; the system and visitor
     * adapters have no click handling here. Each handler first calls ClickHelper.isFastClick and
     * returns early, so a rapid second tap does not open a second screen.
     */
    private fun initAdapterClick() {
        mAdapter2.setOnItemClickListener(object : ThumbsNotificationAdapter.OnItemClickListener {
            override fun setOnAvatarClick(item: ThumbsNoticeInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = bundleOf(
                    "ARG_PARAM_UID" to item.userId
                )
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }

            override fun setOnDynamicDetailClick(item: ThumbsNoticeInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // Both the dynamic id and the user id are sent, and the info argument is always an
                // empty string.
                val bundle = bundleOf(
                    "ARG_PARAM" to item.dynamicId,
                    "ARG_PARAM_UID" to item.userId,
                    "ARG_PARAM_INFO" to ""
                )
                startContainerActivity(DynamicDetailFragment::class.java.canonicalName, bundle)
            }

            override fun setOnCommentClick(item: ThumbsNoticeInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // Unlike the other dynamic-detail handlers, this one opens the screen only when
                // both ids are non-empty, so it does nothing when either is missing.
                if (StringHelper.isNotEmpty(item.dynamicId) && StringHelper.isNotEmpty(item.userId)) {
                    val bundle = bundleOf(
                        "ARG_PARAM" to item.dynamicId,
                        "ARG_PARAM_UID" to item.userId,
                        "ARG_PARAM_INFO" to ""
                    )
                    startContainerActivity(DynamicDetailFragment::class.java.canonicalName, bundle)
                }
            }

            override fun setOnMeetionClick(meetionId: String) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // The meetion id is passed under the key "meetionId" and not under the ARG_PARAM
                // keys used by the other screens.
                val bundle = Bundle().apply {
                    putString("meetionId", meetionId)
                }
                startContainerActivity(MeetionDetailFragment::class.java.canonicalName, bundle)
            }

            override fun setOnPacketClick(item: ThumbsNoticeInfo) {

            }
        })

        mAdapter3.setOnItemClickListener(object : CommentNotificationAdapter.OnItemClickListener {
            override fun setOnItemDynamicDetailClick(item: CommentNoticeInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = bundleOf(
                    "ARG_PARAM" to item.dynamicId,
                    "ARG_PARAM_UID" to item.userId,
                    "ARG_PARAM_INFO" to ""
                )
                startContainerActivity(DynamicDetailFragment::class.java.canonicalName, bundle)
            }

            override fun setOnAvatarClick(item: CommentNoticeInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = bundleOf(
                    "ARG_PARAM_UID" to item.userId
                )
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }

            override fun setOnBigImageClick(url: String) {

            }
        })

        mAdapter5.setOnItemClickListener(object : RedPacketNotificationAdapter.OnItemClickListener {
            override fun setOnPacketClick(item: RedPacketNoticeInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = Bundle().apply {
                    // The red paper id of the notice goes to the open screen under the key
                    // "packetId".
                    putString("packetId", item.redPaperId)
                    putString("packetFrom", "1")
                }
                startContainerActivity(
                    OpenRedPacketFragment::class.java.canonicalName,
                    bundle
                )
            }

            override fun setOnUserClick(item: RedPacketNoticeInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = bundleOf(
                    "ARG_PARAM_UID" to item.userId
                )
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }
        })
    }

    /**
     * Each observer is added only when its LiveData has none, so calling createObserver again does
     * not stack a second observer that would add every page twice. The observers use the fragment
     * itself as lifecycle owner.
     */
    override fun createObserver() {
        if (!mViewModel.systemNoticeLiveData.hasObservers()) {
            // All five observers below follow these same steps and differ only in their list,
            // adapter and page counter.
            mViewModel.systemNoticeLiveData.observe(this) {
                // Runs before the result is checked, so the loading page and both refresh and
                // load-more indicators are cleared whatever the outcome.
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A null value here means the outer result failed, and the branch at the end
                // treats it as a network error; a non-null value can still carry a failure flag
                // from the response itself.
                val result = it.getOrNull()
                // Undoes the increment made by load-more when the page did not arrive; page 1 is
                // never lowered, so a failed refresh keeps the counter at 1.
                if ((result == null || result.isFailure) && mViewModel.page1 > 1) mViewModel.page1--
                if (result != null) {
                    if (!result.isFailure) {
                        // Successful data that is null ends the observer here, after the
                        // indicators are stopped but without touching the list, the footer or the
                        // empty page.
                        val data = result.data ?: return@observe
                        val list = data.list
                        // Page 1 means a first load or a refresh, so old items are dropped; higher
                        // pages are appended after what is already shown.
                        if (mViewModel.page1 == 1) {
                            list1.clear()
                        }
                        list1.addAll(list)
                        mAdapter1.notifyDataSetChanged()

                        // Sets the footer to no-more-data once the current page reaches the
                        // server's page count: with pages = 3, page 3 gives true and page 2 gives
                        // false; pages = 0 on page 1 also gives true.
                        mSmartBinding.smartRefreshLayout.setNoMoreData(data.pages <= mViewModel.page1)
                        // Checked after merging, so the empty page appears only when the whole
                        // list is empty and not when just a later page came back with nothing.
                        if (list1.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    } else {
                        // An error with nothing on screen replaces the list with the error page;
                        // when items are already shown they stay visible and the message appears
                        // as a toast.
                        if (list1.size == 0) {
                            LoadServiceHelper.showError(loadService, result.msg)
                        } else {
                            showWarnToast(result.msg)
                        }
                    }
                } else {
                    // A failed outer result is treated the same way: network error page when the
                    // list is empty, otherwise a toast from the net_error string.
                    if (list1.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }

        // Same steps as the system observer, applied to the thumbs list, mAdapter2 and page2.
        if (!mViewModel.thumbsNoticeLiveData.hasObservers()) {
            mViewModel.thumbsNoticeLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                if ((result == null || result.isFailure) && mViewModel.page2 > 1) mViewModel.page2--
                if (result != null) {
                    if (!result.isFailure) {
                        val data = result.data ?: return@observe
                        val list = data.list
                        if (mViewModel.page2 == 1) {
                            list2.clear()
                        }
                        list2.addAll(list)
                        mAdapter2.notifyDataSetChanged()

                        mSmartBinding.smartRefreshLayout.setNoMoreData(data.pages <= mViewModel.page2)
                        if (list2.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    } else {
                        if (list2.size == 0) {
                            LoadServiceHelper.showError(loadService, result.msg)
                        } else {
                            showWarnToast(result.msg)
                        }
                    }
                } else {
                    if (list2.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }

        // Same steps as the system observer, applied to the comment list, mAdapter3 and page3.
        if (!mViewModel.commentNoticeLiveData.hasObservers()) {
            mViewModel.commentNoticeLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                if ((result == null || result.isFailure) && mViewModel.page3 > 1) mViewModel.page3--
                if (result != null) {
                    if (!result.isFailure) {
                        val data = result.data ?: return@observe
                        val list = data.list
                        if (mViewModel.page3 == 1) {
                            list3.clear()
                        }
                        list3.addAll(list)
                        mAdapter3.notifyDataSetChanged()

                        mSmartBinding.smartRefreshLayout.setNoMoreData(data.pages <= mViewModel.page3)
                        if (list3.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    } else {
                        if (list3.size == 0) {
                            LoadServiceHelper.showError(loadService, result.msg)
                        } else {
                            showWarnToast(result.msg)
                        }
                    }
                } else {
                    if (list3.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }

        // Same steps as the system observer, applied to the visitor list, mAdapter4 and page4.
        if (!mViewModel.visitorNoticeLiveData.hasObservers()) {
            mViewModel.visitorNoticeLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                if ((result == null || result.isFailure) && mViewModel.page4 > 1) mViewModel.page4--
                if (result != null) {
                    if (!result.isFailure) {
                        val data = result.data ?: return@observe
                        val list = data.list
                        if (mViewModel.page4 == 1) {
                            list4.clear()
                        }
                        list4.addAll(list)
                        mAdapter4.notifyDataSetChanged()

                        mSmartBinding.smartRefreshLayout.setNoMoreData(data.pages <= mViewModel.page4)
                        if (list4.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    } else {
                        if (list4.size == 0) {
                            LoadServiceHelper.showError(loadService, result.msg)
                        } else {
                            showWarnToast(result.msg)
                        }
                    }
                } else {
                    if (list4.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }

        // Same steps as the system observer, applied to the red packet list, mAdapter5 and page5.
        if (!mViewModel.packetNoticeLiveData.hasObservers()) {
            mViewModel.packetNoticeLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                if ((result == null || result.isFailure) && mViewModel.page5 > 1) mViewModel.page5--
                if (result != null) {
                    if (!result.isFailure) {
                        val data = result.data ?: return@observe
                        val list = data.list
                        if (mViewModel.page5 == 1) {
                            list5.clear()
                        }
                        list5.addAll(list)
                        mAdapter5.notifyDataSetChanged()

                        mSmartBinding.smartRefreshLayout.setNoMoreData(data.pages <= mViewModel.page5)
                        if (list5.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    } else {
                        if (list5.size == 0) {
                            LoadServiceHelper.showError(loadService, result.msg)
                        } else {
                            showWarnToast(result.msg)
                        }
                    }
                } else {
                    if (list5.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Type is read here, before any view exists, so initView and loadData already see the
        // final value.
        arguments?.let {
            type = it.getString(PARAM_TYPE, "1")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree is not held after it is destroyed; mBinding throws
        // from here until onCreateView runs again.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    companion object {
        private const val PARAM_TYPE = "PARAM_TYPE"

        /**
         * Stores type in the arguments so that onCreate reads it back; this is the only place in
         * the class that sets arguments.
         */
        @JvmStatic
        fun newInstance(type: String): SystemNotificationFragment {
            val fragment = SystemNotificationFragment()
            val args = Bundle()
            args.putString(PARAM_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
