/*
 * A screen that pages new-user statistics from ManagerViewModel into a pull-to-refresh list, opens
 * a per-day detail screen, and sends one text message to every user picked in the list. Paging
 * state is split between this fragment's `times` and the view model's newUserPage. Refresh and
 * retry reset both before loading. The observer rolls the page back when a load fails. The send
 * button collects uids from the selected rows into listUser. initSendMessage then sends to that
 * queue one uid at a time over the IM SDK, and each callback starts the next send until the queue
 * is empty.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentNewUserBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.manager.NewUserAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.ManagerViewModel
import com.gartenor.meetion.ui.view.common.DatePickerFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class NewUserFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NewUserFragment {
            return NewUserFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding throws if read outside that
     * window.
     */
    private var _binding: FragmentNewUserBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Date filter passed to newUser; an empty string means no date filter, and refresh and retry
     * reset it to that.
     */
    var times = ""
    /**
     * Queue of recipient uids, filled by the send button and drained from index 0 by
     * initSendMessage.
     */
    private val listUser = arrayListOf<String>()
    /**
     * The adapter captures this same list instance when it is created, so rows must be changed in
     * place with clear and addAll, never by assigning a new list.
     */
    private var list = arrayListOf<ModelResponse.NewUserInfo>() //列表
    private val mAdapter: NewUserAdapter by lazy { NewUserAdapter(list) }
    private val mViewModel: ManagerViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(ManagerViewModel::class.java.canonicalName!!)
        ).get(ManagerViewModel::class.java)
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewUserBinding.inflate(inflater, container, false)
        // The include layout is bound to the same root view, so its views share this binding's
        // lifetime.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Shows the loading state once, then fetches; the result arrives through the observer in
     * createObserver.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(getLoadService())
        loadData()
    }

    fun loadData() {
        mViewModel.newUser(times)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        // Pull-to-refresh restarts from page 1 with no date and clears the no-more-data flag that
        // the observer may have set on the last page.
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            times = ""
            mViewModel.newUserPage = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadData()
        }
        // Advances the page before loading; if that load fails, the observer decrements it again.
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.newUserPage++
            loadData()
        }
        // The retry action on the error or empty state does the same reset as refresh, but also
        // shows the loading state again.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            times = ""
            mViewModel.newUserPage = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadDataOnce()

        }
        // Opens the day detail screen with the row's counts and date passed as PARAM_TYPE1 to
        // PARAM_TYPE4, and "0" as PARAM_TYPE5.
        mAdapter.setOnItemClickListener(object : NewUserAdapter.OnItemClickListener {
            override fun setOnDayClick(item: ModelResponse.NewUserInfo) {
                val bundle = Bundle()
                bundle.putString("PARAM_TYPE1", item.boyNums)
                bundle.putString("PARAM_TYPE2", item.girlNums)
                bundle.putString("PARAM_TYPE3", item.nums)
                bundle.putString("PARAM_TYPE4", item.times)
                bundle.putString("PARAM_TYPE5", "0")
                startContainerActivity(
                    DayNewUserFragment::class.java.canonicalName,
                    bundle
                )
            }

        })

        mBinding.selectTimeBtn.setOnClickListener {
            // The picker is preset from `times` only when it passes the integer check; otherwise
            // it gets 0L.
            val time = if (StringHelper.isIntNumber(times)) {
                TimeHelper.formatTimeToLong(times, "yyyy-MM-dd")
            } else {
                0L
            }
            val fragment: DatePickerFragment = DatePickerFragment.newInstance("4", time)
            fragment.showNow(mActivity.supportFragmentManager, "DatePickerFragment")
            fragment.setOnItemClickListener(object : DatePickerFragment.OnItemClickListener {
                override fun setOnItemClick(timestamp: Long) {
                    // A second pick in quick succession is dropped, so the detail screen is opened
                    // only once.
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    // The picked date is stored in `times`, which also changes the filter for the
                    // next page load, until a refresh clears it.
                    times = TimeHelper.formatTime(timestamp, "yyyy-MM-dd")
                    val bundle = Bundle()
                    bundle.putString("PARAM_TYPE1", "0")
                    bundle.putString("PARAM_TYPE2", "0")
                    bundle.putString("PARAM_TYPE3", "0")
                    bundle.putString("PARAM_TYPE4", times)
                    bundle.putString("PARAM_TYPE5", "0")
                    startContainerActivity(
                        DayNewUserFragment::class.java.canonicalName,
                        bundle
                    )
                }

            })
        }
        mBinding.sendMessageBtn.setOnClickListener {

            listUser.clear()
            val it: MutableIterator<ModelResponse.NewUserInfo> = list.iterator()
            while (it.hasNext()) {
                val value: ModelResponse.NewUserInfo = it.next()
                // Selection priority per row: isSelectAll takes both boys and girls; otherwise
                // isSelectAllBoy takes only boys, even if isSelectAllGirl is also "1"; only when
                // neither is set does isSelectAllGirl take girls.
                if (value.isSelectAll == "1") {
                    if (StringHelper.isNotEmpty(value.boys)){
                        // The uid field is comma-separated, and empty pieces are skipped: "12,,34"
                        // adds 12 and 34. A uid found in two rows is queued twice.
                        val boys=value.boys.split(",")
                        for (uid in boys){
                            if (StringHelper.isNotEmpty(uid)){
                                listUser.add(uid)
                            }
                        }
                    }
                    if (StringHelper.isNotEmpty(value.girls)){
                        val girls=value.girls.split(",")
                        for (uid in girls){
                            if (StringHelper.isNotEmpty(uid)){
                                listUser.add(uid)
                            }
                        }
                    }
                } else {
                    if (value.isSelectAllBoy == "1"){
                        if (StringHelper.isNotEmpty(value.boys)){
                            val boys=value.boys.split(",")
                            for (uid in boys){
                                if (StringHelper.isNotEmpty(uid)){
                                    listUser.add(uid)
                                }
                            }
                        }
                    }else{
                        if (value.isSelectAllGirl == "1") {
                            if (StringHelper.isNotEmpty(value.girls)){
                                val girls=value.girls.split(",")
                                for (uid in girls){
                                    if (StringHelper.isNotEmpty(uid)){
                                        listUser.add(uid)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message sheet opens only when at least one uid was collected; otherwise a
            // warning toast is shown and nothing is sent.
            if (listUser.size>0){
                val fragment: SendMsgBottomFragment = SendMsgBottomFragment()
                fragment.showNow(mActivity.supportFragmentManager, "SendMsgBottomFragment")
                fragment.setOnItemClickListener(object : SendMsgBottomFragment.OnItemClickListener{
                    override fun setOnSendClick(content: String) {
                        if (StringHelper.isNotEmpty(content)){
                            initSendMessage(content)
                        }
                    }

                })
            }else{
                showWarnToast("请选择目标用户")
            }

        }

    }

    override fun createObserver() {
        // Guards against adding a second observer, which would handle each result twice.
        if (!mViewModel.newUserLiveData.hasObservers()) {
            mViewModel.newUserLiveData.observe(this@NewUserFragment) { resultState ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                getLoadService().showSuccess()
                val result: ApiResponse<ModelResponse.NewUser>? = resultState.getOrNull()
                if (result == null) {
                    // A failed later page is handed back so the next load-more asks for it again.
                    if (mViewModel.newUserPage > 1) mViewModel.newUserPage--
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(getLoadService())
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                // A reply that arrives but reports failure is handled like a network failure: the
                // page is rolled back, with a full error page when the list is empty, otherwise a
                // toast with the server message.
                if (result.isFailure()) {
                    if (mViewModel.newUserPage > 1) mViewModel.newUserPage--
                    if (list.size == 0) {
                        LoadServiceHelper.showError(getLoadService(), result.msg)
                    } else {
                        showWarnToast(result.msg)
                    }
                    return@observe
                }
                // A successful reply with no data is ignored, and the list stays as it was.
                val match = result.data ?: return@observe
                val newList = match.list
                // Page 1 replaces the rows, and later pages append. Example: after a refresh, page
                // 1 with 20 rows clears the list, then page 2 adds 20 more for a total of 40.
                if (mViewModel.newUserPage == 1) {
                    list.clear()
                }
                list.addAll(newList)
                // Stops load-more once the current page reaches the reported page count: with
                // pages = 3, the flag is set when page 3 arrives, and also on page 1 if pages is
                // 0.
                if (match.pages <= mViewModel.newUserPage) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                // The empty view is shown only after a successful load leaves no rows.
                if (list.size <= 0) {
                    LoadServiceHelper.showEmpty(getLoadService())
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    // Sends the message to the selected users one by one, starting with the first in the queue
    fun initSendMessage(sendContent: String) {

        if(listUser.size<=0){
            return 
        }

        // Only the head of the queue is sent; the next send starts only after this callback
        // returns, so messages go out one at a time in queue order.
        val uid = listUser[0]
        V2TIMManager.getInstance().sendC2CTextMessage(sendContent,
            uid, object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(message: V2TIMMessage?) {
                    // Removes the uid by value, which removes its first occurrence, so a uid that
                    // was queued twice is sent twice.
                    listUser.remove(uid)
                    LoggerHelper.getLogger("chat").d("发送成功:" + uid+",content:"+sendContent)
                    // When the queue empties, all selection flags are reset to "0" and the list is
                    // redrawn, so the next send starts with no rows selected.
                    if (listUser.size<=0){
                        val it: MutableIterator<ModelResponse.NewUserInfo> = list.iterator()
                        while (it.hasNext()) {
                            val value: ModelResponse.NewUserInfo = it.next()
                            value.isSelectAllBoy="0"
                            value.isSelectAll="0"
                            value.isSelectAllGirl="0"
                        }
                        mAdapter.notifyDataSetChanged()
                        showSuccessToast("发送完成")
                    }else{
                        initSendMessage(sendContent)
                    }
                }

                // A failed send drops that uid without retrying and moves on to the next. The
                // emptiness check here runs before the removal, so a failure on the last uid
                // leaves it queued and ends the chain without clearing the selection or showing
                // the completion toast.
                override fun onError(code: Int, desc: String) {
                    if (listUser.size<=0){
                        val it: MutableIterator<ModelResponse.NewUserInfo> = list.iterator()
                        while (it.hasNext()) {
                            val value: ModelResponse.NewUserInfo = it.next()
                            value.isSelectAllBoy="0"
                            value.isSelectAll="0"
                            value.isSelectAllGirl="0"
                        }
                        mAdapter.notifyDataSetChanged()
                    }else{
                        listUser.remove(uid)
                        initSendMessage(sendContent)
                    }

                }
        })
    }

    /**
     * Clears the binding so the view tree is not held after it is destroyed. The fragment and the
     * view model's page number stay in memory.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
