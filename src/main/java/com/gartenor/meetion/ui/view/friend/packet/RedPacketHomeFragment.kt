/*
 * Shows a refreshable, paged list of red packets and reacts to thumb, report, open, chat and
 * accost actions on each row. Pages are requested through initLoad with a cursor: "0" for the
 * first page and the id of the last loaded item for later pages. The view model publishes each
 * result to a LiveData, and the observers registered in createObserver handle it. The
 * pageRedPacket value set before each request decides whether a result replaces or extends the
 * list. The list is shared with the adapter, so every observer changes it in place and then
 * notifies the adapter.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentRedPacketHomeBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.SayHelloHelper
import com.gartenor.meetion.ui.adapter.friend.RedPacketAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.RedPacketViewModel
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog

class RedPacketHomeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so mBinding throws if it is read outside
     * the view's lifetime.
     */
    private var _binding: FragmentRedPacketHomeBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Bound from the same root view, so the included refresh layout and recycler are reached
     * without a separate inflate; it is only usable once onCreateView has run.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Created lazily through the injected factory and scoped to this fragment, so the paging state
     * in pageRedPacket survives view re-creation.
     */
    private val mViewModel: RedPacketViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getRedPacketFactory())[RedPacketViewModel::class.java]
    }
    /**
     * Backing store handed to the adapter; it is never replaced, only cleared, appended or edited
     * in place.
     */
    private val list = arrayListOf<ModelResponse.RedPaperInfo>()
    private val mAdapter: RedPacketAdapter by lazy {
        RedPacketAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRedPacketHomeBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        return mBinding.root
    }

    /**
     * Shows the loading state and then requests the first page with cursor "0".
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoad(time = "0")
    }

    /**
     * The request's outcome arrives asynchronously in redPaperListLiveData, not as a return value.
     */
    private fun initLoad(time: String) {
        mViewModel.redPaperList(time)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        mSmartBinding.smartRefreshLayout.apply {
            // Resetting the page to 1 makes the list observer clear old rows, and resetNoMoreData
            // re-enables load-more after an earlier setNoMoreData(true).
            setOnRefreshListener {
                mViewModel.pageRedPacket = 1
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                initLoad(time = "0")
            }
            setOnLoadMoreListener {
                // The page is bumped before the request so the observer sees a value above 1 and
                // appends; with an empty list there is no cursor, so load-more ends at once and is
                // marked as exhausted.
                mViewModel.pageRedPacket++
                if (list.isEmpty()) {
                    mSmartBinding.smartRefreshLayout.finishLoadMore()
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    // The id of the last loaded packet is the cursor for the next page
                    initLoad(time = list.last().id)
                }
            }
        }
        // The retry action on the load-state page mirrors pull-to-refresh but goes through
        // loadDataOnce so the loading state is shown again.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            mViewModel.pageRedPacket = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadDataOnce()
        }

        mBinding.meetionSend.setOnClickListener {
            val instance = IssueRedPacketFragment.newInstance(1, "", "")
            instance.showNow(
                mActivity.supportFragmentManager,
                "IssueRedPacketFragment"
            )
        }
        mAdapter.setOnItemClickListener(object : RedPacketAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: ModelResponse.RedPaperInfo) {
                ClickHelper.isFastClick()
            }

            override fun setOnThumbClick(position: Int, item: ModelResponse.RedPaperInfo) {
                if (ClickHelper.isFastClick()) return
                // The thumb toggles: a row with state "1" sends "0", and any other state sends
                // "1"; the count is updated only when the server answers.
                if (item.thumsState == "1") {
                    mViewModel.redPaperThumbs("0", item.id)
                } else {
                    mViewModel.redPaperThumbs("1", item.id)
                }
            }

            override fun setMoreClick(position: Int, item: ModelResponse.RedPaperInfo) {
                if (ClickHelper.isFastClick()) return
                val instance = BottomMeetionOtherDialog.newInstance("packet")
                instance.showNow(
                    mActivity.supportFragmentManager,
                    "BottomMeetionOtherDialog"
                )
                // The listener is attached right after showNow, and the report handler captures
                // this row's item.
                instance.setOnItemClickListener(object :
                    BottomMeetionOtherDialog.OnItemClickListener {
                    override fun setOnReportClick() {
                        val bundle = Bundle()
                        bundle.putString("type", "4")
                        bundle.putString("businessId", item.id)
                        bundle.putString("targetUserId", item.userId)
                        startContainerActivity(ReportFragment::class.java.canonicalName, bundle)
                    }

                    override fun setOnDeleteClick() {

                    }
                })
            }

            override fun setOpenClick(position: Int, item: ModelResponse.RedPaperInfo) {
                if (ClickHelper.isFastClick()) return
                val bundle = Bundle()
                bundle.putString("packetId", item.id)
                bundle.putString("packetFrom", "1")
                startContainerActivity(OpenRedPacketFragment::class.java.canonicalName, bundle)
            }

            override fun setOnChatClick(item: ModelResponse.RedPaperInfo) {
                SayHelloHelper.setSayHello(mActivity, item.userId, item.userSex, isToChat = true)
            }
        })
    }

    override fun createObserver() {
        initRedPaperListLiveData()
        initRedPaperThumbsLiveData()
        initAccostButtonLiveData()
    }

    private fun initAccostButtonLiveData() {
        // The hasObservers check keeps a second observer from being registered when createObserver
        // runs again on the same view model.
        if (!mViewModel.accostButtonLiveData.hasObservers()) {
            mViewModel.accostButtonLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(resource = R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // Only the first row whose userId matches accostUserId is marked with accostState
                // "1" and passed to sendAccount; the full redraw runs even if no row matches.
                list.firstOrNull { info ->
                    info.userId == mViewModel.accostUserId
                }?.apply {
                    accostState = "1"
                    mViewModel.sendAccount(userId)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRedPaperThumbsLiveData() {
        if (!mViewModel.redPaperThumbsLiveData.hasObservers()) {
            mViewModel.redPaperThumbsLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(resource = R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(message = response.msg)
                    return@observe
                }
                val data = response.data ?: return@observe
                // The row is found by redPaperId and its count is adjusted locally; for example
                // thumsNum "5" becomes "6" when thumbs is "1" and "4" otherwise, and only that row
                // is redrawn.
                list.firstOrNull { info ->
                    info.id == data.redPaperId
                }?.apply {
                    val index = list.indexOf(this)
                    thumsState = data.thumbs
                    if (data.thumbs == "1") {
                        thumsNum = (thumsNum.toInt() + 1).toString()
                    } else {
                        thumsNum = (thumsNum.toInt() - 1).toString()
                    }
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun initRedPaperListLiveData() {
        if (!mViewModel.redPaperListLiveData.hasObservers()) {
            mViewModel.redPaperListLiveData.observe(this) {
                // Both spinners are stopped first because the same observer serves refresh and
                // load-more, and the success state is shown before any error or empty state
                // replaces it.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                val response = it.getOrNull()
                if (response == null) {
                    // With no rows loaded, a failure becomes a full-page state; with rows present,
                    // a toast keeps the existing items visible.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(resource = R.string.net_error)
                    }
                    return@observe
                }
                if (response.isFailure) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, response.msg)
                    } else {
                        showWarnToast(message = response.msg)
                    }
                    return@observe
                }
                val data = response.data ?: return@observe
                val newList = data.list
                // Page 1 replaces the rows and later pages append; for example a refresh sets the
                // page to 1 and clears, while a load-more at page 2 adds to the end.
                if (mViewModel.pageRedPacket == 1) {
                    list.clear()
                }
                list.addAll(newList)
                mAdapter.notifyDataSetChanged()

                // The empty state appears only when nothing is left after merging, so an empty
                // later page leaves the current rows shown.
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
        }
    }

    /**
     * The event reloads the first page; unlike pull-to-refresh it does not call resetNoMoreData.
     */
    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "RED_PACKET_REFRESH" -> {
                mViewModel.pageRedPacket = 1
                initLoad(time = "0")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed lets the view hierarchy be released
        // while the fragment itself stays alive.
        _binding = null
    }
}
