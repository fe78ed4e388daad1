/*
 * Shows a paged list of city meets, loaded through CityMeetViewModel into a list that this
 * fragment owns and changes in place before notifying mAdapter. initView wires pull-to-refresh,
 * load-more and the item callbacks, which call view model methods. createObserver registers four
 * LiveData observers whose results update that list: the page load, thumbs, apply and delete. The
 * page counter pageMeet lives in the view model; it is raised before a load-more and lowered again
 * by the observer if that page fails. A successful apply also sends two chat messages to the
 * meet's owner, and event messages can force a reload or drop one item.
 */
package com.gartenor.meetion.ui.view.friend.meetion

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
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentCityMeetBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.CityMeetAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.CityMeetViewModel
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.CityMeetMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

/**
 * 同城见面
 */
class CityMeetFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding's `!!` throws if it is read
     * outside that window.
     */
    private var _binding: FragmentCityMeetBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Bound against the fragment's root view, so the refresh layout and recycler view of the
     * included layout are looked up inside the fragment layout.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Backing data for the list: every observer and event handler edits this list first and then
     * notifies mAdapter, which was built with it.
     */
    private val list: ArrayList<ModelResponse.MeetInfo> = arrayListOf()
    private val mAdapter by lazy { CityMeetAdapter(list) }
    /**
     * Scoped to this fragment through the injector's factory, so pageMeet and the pending meet ids
     * survive view recreation as long as the fragment does.
     */
    internal val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getCityMeetFactory()
        )[CityMeetViewModel::class.java]
    }

    override fun createObserver() {
        // The hasObservers guard stops a second observer from being added if createObserver runs
        // again; the observer is tied to the fragment's lifecycle, not to its view.
        if (!mViewModel.meetListLiveData.hasObservers()) {
            mViewModel.meetListLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                getLoadService().showSuccess()
                val resp = result.getOrNull()
                // The `> 1` guard keeps a failed first page at 1 instead of 0; for example, a
                // failed load of page 3 sets pageMeet back to 2.
                if ((resp == null || resp.isFailure()) && mViewModel.pageMeet > 1) mViewModel.pageMeet--
                if (resp == null) {
                    // With nothing on screen, a failure replaces the page with an error
                    // placeholder; with items already shown, they stay and only a toast appears.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(getLoadService())
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                } else if (resp.isFailure()) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(getLoadService(), resp.msg)
                    } else {
                        showWarnToast(resp.msg)
                    }
                } else {
                    // A success with no data leaves the list untouched; the loading placeholder
                    // was already dismissed above.
                    val dataResp = resp.data ?: return@observe
                    val newList = dataResp.list
                    // A page with fewer than 20 entries turns off load-more. For example, 12
                    // entries ends paging until a refresh or the refresh event calls
                    // resetNoMoreData.
                    if (newList.size < 20) {
                        mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                    // Page 1 replaces the list and any later page appends, so a refresh never
                    // duplicates entries.
                    if (mViewModel.pageMeet == 1) {
                        list.clear()
                    }
                    list.addAll(newList)
                    mAdapter.notifyDataSetChanged()
                    // The empty placeholder appears only when the list is still empty after a
                    // successful load, for example when page 1 returns no entries.
                    if (list.size == 0) {
                        LoadServiceHelper.showEmpty(getLoadService())
                    }
                }
            }
        }
        // These helpers are called every time, but each one checks hasObservers itself before
        // subscribing.
        initMeetThumbsLiveData()
        initForMeetLiveData()

        initDelMeetLiveData()
    }

    /**
     * The response does not say which meet was deleted, so the item is found through delMeetionId
     * kept in the view model. Clearing that id means a repeated result cannot remove a second
     * entry, and an id no longer in the list changes nothing.
     */
    private fun initDelMeetLiveData() {
        if (!mViewModel.delMeetLiveData.hasObservers()) {
            mViewModel.delMeetLiveData.observe(this) { result ->
                val resp = result.getOrNull()
                if (resp == null) {
                    showWarnToast(R.string.net_error)
                } else if (resp.isFailure()) {
                    showWarnToast(resp.msg)
                } else if (StringHelper.isNotEmpty(mViewModel.delMeetionId)) {
                    val item = list.firstOrNull { it.id == mViewModel.delMeetionId }
                    mViewModel.delMeetionId = ""
                    if (item != null) {
                        val index = list.indexOf(item)
                        mAdapter.removeAt(index)
                    }
                }
            }
        }
    }

    /**
     * On a successful apply, the meet is found through applyMeetionId, the same way as for delete.
     * It is marked as applied locally, and two chat messages are then sent to its owner.
     */
    private fun initForMeetLiveData() {
        if (!mViewModel.forMeetLiveData.hasObservers()) {
            mViewModel.forMeetLiveData.observe(this) { result ->
                val resp = result.getOrNull()
                if (resp == null) {
                    showWarnToast(R.string.net_error)
                } else if (resp.isFailure()) {
                    showWarnToast(resp.msg)
                } else if (StringHelper.isNotEmpty(mViewModel.applyMeetionId)) {
                    val item = list.firstOrNull { it.id == mViewModel.applyMeetionId }
                    mViewModel.applyMeetionId = ""
                    if (item != null) {
                        val index = list.indexOf(item)
                        // applyState "1" is what setOnMeetingClick checks to refuse a second
                        // application, so the change holds without a reload.
                        item.applyState = "1"//本地打了申请标志
                        mAdapter.notifyItemChanged(index)
                        // The custom message carries the meet's id, title, time, address and
                        // colour as JSON; the title is also passed separately to the message
                        // builder.
                        val model = CityMeetMessage()
                        val title = item.title
                        model.meetId = item.id
                        model.meetTitle = title
                        model.meetTime = item.times
                        model.meetAddress = item.address
                        model.meetColor = item.colour
                        model.version = TUIChatConstants.version
                        val customMessage: V2TIMMessage =
                            ChatMessageBuilder.buildCustomMessage(
                                JsonHelper.beanToJson(model),
                                title
                            )
                        // The receiver is item.userId and the group id is null, so this is a
                        // one-to-one message to the meet's owner.
                        V2TIMManager.getMessageManager().sendMessage(customMessage,
                            item.userId,
                            null,
                            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                            false,
                            null,
                            object : V2TIMSendCallback<V2TIMMessage?> {
                                override fun onProgress(progress: Int) {
                                    LoggerHelper.getLogger("Chat").d("progress:$progress")
                                }

                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                    LoggerHelper.getLogger("Chat")
                                        .d("发送成功")
                                    // The success toast comes only from this custom message; its
                                    // failures are only logged, and the local applied state is
                                    // kept either way.
                                    showSuccessToast("碰面申请已发送")
                                }

                                override fun onError(code: Int, desc: String) {
                                    LoggerHelper.getLogger("Chat")
                                        .d("发送失败:code:$code ,desc:$desc")
                                }
                            })

                        // Send text message
                        val v2TIMMessageManager = V2TIMManager.getMessageManager()
                        // This text message is sent straight after the custom one, without waiting
                        // for its callback, and all of its callbacks ignore the outcome.
                        v2TIMMessageManager.sendMessage(
                            v2TIMMessageManager.createTextMessage("我报名参加你的活动，期待与你碰面"),
                            item.userId, null,
                            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                            false,
                            null,
                            object : V2TIMSendCallback<V2TIMMessage?> {
                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {

                                }

                                override fun onError(code: Int, desc: String) {
                                }

                                override fun onProgress(progress: Int) {

                                }
                            })


                    }
                }
            }
        }
    }

    /**
     * The thumbs response names the meet and the new state, and the count is changed locally
     * instead of reloading. For example, 5 thumbs with type "1" gives 6, while any other type
     * gives 4.
     */
    private fun initMeetThumbsLiveData() {
        if (!mViewModel.meetThumbsLiveData.hasObservers()) {
            mViewModel.meetThumbsLiveData.observe(this) { result ->
                val resp = result.getOrNull()
                if (resp == null) {
                    showWarnToast(R.string.net_error)
                } else if (resp.isFailure()) {
                    showWarnToast(resp.msg)
                } else {
                    val dataResp = resp.data ?: return@observe
                    val item = list.firstOrNull { it.id == dataResp.meetId }
                    if (item != null) {
                        val index = list.indexOf(item)
                        item.thumsState = dataResp.type
                        if (dataResp.type == "1") {
                            item.thumsNum++
                        } else {
                            item.thumsNum--
                        }
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCityMeetBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Shows the full-page loading placeholder, then requests whatever page pageMeet currently
     * holds; this method does not reset the page.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(getLoadService())
        initData()
    }

    private fun initData() {
        mViewModel.meetList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // mActivity supplies the context for the layout manager.
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mBinding.meetionSend.setOnClickListener {
            // An empty string opens the issue dialog for a new meet, while the owner's edit option
            // passes the item serialised to JSON.
            val dialog = IssueMeetionFragment.newInstance("")
            dialog.showNow(getMActivity().supportFragmentManager, "IssueMeetionFragment")

        }
        mSmartBinding.apply {
            // pageMeet is reset before the request so the observer sees page 1 and clears the
            // list; resetNoMoreData turns load-more back on after a short last page.
            smartRefreshLayout.setOnRefreshListener {
                mViewModel.pageMeet = 1
                smartRefreshLayout.resetNoMoreData()
                initData()
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // The page is increased before the request. A failed page is rolled back by the
                // observer, so the next load-more asks for the same page again.
                mViewModel.pageMeet++
                initData()
            }
            // The retry action on the error or empty placeholder goes through loadDataOnce, which
            // shows loading again and reloads the current pageMeet.
            setLoadSir(smartRefreshLayout) {
                loadDataOnce()
            }
        }

        mAdapter.setOnItemClickListener(object : CityMeetAdapter.OnItemClickListener {
            // Toggles the thumb: state "1" asks for "0", and any other state asks for "1". The
            // visible count changes only when the observer gets a successful result.
            override fun setOnThumbsClick(position: Int, item: ModelResponse.MeetInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                if (item.thumsState == "1") {
                    mViewModel.meetThumbs(item.id, "0")
                } else {
                    mViewModel.meetThumbs(item.id, "1")
                }
            }

            // A meet already marked as applied is refused with a toast. Otherwise the confirm
            // dialog opens only if the current time is earlier than the meet's time parsed from
            // item.times, and a meet at or past that time is reported as expired.
            override fun setOnMeetingClick(position: Int, item: ModelResponse.MeetInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                if (item.applyState == "1") {
                    showWarnToast("已经申请过碰面")
                } else {
                    val timeStamp = item.times
                    val diffTime = TimeHelper.nowTime
                    if (diffTime < TimeHelper.formatTimeToLong(timeStamp)) {
                        val dialog = ApplyMeetionDialogFragment.newInstance()
                        dialog.showNow(
                            getMActivity().supportFragmentManager,
                            "ApplyMeetionDialogFragment"
                        )
                        dialog.setOnItemClickListener(object :
                            ApplyMeetionDialogFragment.OnItemClickListener {
                            override fun setOnSubmitClick() {
                                if (ClickHelper.isFastClick()) {
                                    return
                                }
                                // Only this submit sends the apply request; the local flag and the
                                // chat messages wait for the forMeet observer.
                                mViewModel.forMeet(item.id)
                            }
                        })
                    } else {
                        showWarnToast("碰面已过期")
                    }

                }
            }

            override fun setOnMoreClick(position: Int, item: ModelResponse.MeetInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // The owner is detected by comparing the meet's userId with the current user id
                // held in appViewModel; owners get edit and delete, and everyone else gets the
                // other dialog.
                if (item.userId == appViewModel.userId.value) {
                    val dialogMine = BottomMeetionFragment.newInstance("", "")
                    dialogMine.showNow(
                        getMActivity().supportFragmentManager,
                        "BottomMeetionFragment"
                    )
                    dialogMine.setOnItemClickListener(object :
                        BottomMeetionFragment.OnItemClickListener {
                        override fun setOnItemClick(type: Int) {
                            if (ClickHelper.isFastClick()) {
                                return
                            }
                            // Type 1 opens the issue dialog pre-filled with this item as JSON for
                            // editing; any other type deletes the meet.
                            if (type == 1) {
                                val model = JsonHelper.beanToJson(item);
                                val dialog = IssueMeetionFragment.newInstance(model)
                                dialog.showNow(
                                    getMActivity().supportFragmentManager,
                                    "IssueMeetionFragment"
                                )
                            } else {
                                mViewModel.delMeet(item.id)
                            }
                        }
                    })
                } else {
                    val dialog = BottomMeetionOtherDialog.newInstance("meetion")
                    dialog.showNow(
                        getMActivity().supportFragmentManager,
                        "BottomMeetionOtherDialog"
                    )
                    dialog.setOnItemClickListener(object : BottomMeetionOtherDialog.OnItemClickListener {
                        // The non-owner dialog also calls delMeet with the same id; the list
                        // changes only through the delete observer.
                        override fun setOnDeleteClick() {
                            mViewModel.delMeet(item.id)
                        }

                        override fun setOnReportClick() {
                            // The report screen receives type "2" together with this meet's id as
                            // businessId and its owner as targetUserId.
                            val bundle = Bundle()
                            bundle.putString("type", "2")
                            bundle.putString("businessId", item.id)
                            bundle.putString("targetUserId", item.userId)
                            startContainerActivity(
                                ReportFragment::class.java.canonicalName,
                                bundle
                            )
                        }
                    })
                }
            }

            override fun setOnItemClick(position: Int, item: ModelResponse.MeetInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // The detail screen receives only the meet id under "meetionId".
                val bundle = Bundle()
                bundle.putString("meetionId", item.id)
                startContainerActivity(MeetionDetailFragment::class.java.canonicalName, bundle)
            }

        })

    }

    /**
     * The events are matched by plain string type; any other type is ignored.
     */
    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "REFRESH_MEETION_LIST" -> {
                // Same reset as pull-to-refresh, but it goes through loadDataOnce, so the
                // full-page loading placeholder shows while page 1 is fetched.
                mViewModel.pageMeet = 1
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                loadDataOnce()
            }
            "REMOVE_MEETION_ITEM" -> {
                // The meet id comes in stringMsg and is removed straight from the list without a
                // server call; an unknown id leaves the list unchanged, but the adapter is still
                // refreshed.
                val item = list.firstOrNull { it.id == message.stringMsg }
                if (item != null) {
                    list.remove(item)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later use of mBinding before the
        // next onCreateView throws.
        _binding = null
    }
}
