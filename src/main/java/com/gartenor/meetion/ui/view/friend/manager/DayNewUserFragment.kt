/*
 * Shows one day's new users as a paged list, lets the operator select them by sex or all at once,
 * and sends the same text message to every selected user. Arguments read in onCreate supply the
 * day, the header counts and the header mode. initView wires the list, the day navigation and the
 * selection toggles. Loads go through ManagerViewModel, and the observer in createObserver fills
 * the shared `list`, which backs the adapter. Its items' `status` field ("1" = selected) is the
 * selection state. The send button turns that selection into the `listUser` queue, which
 * initSendMessage drains one message at a time.
 */
package com.gartenor.meetion.ui.view.friend.manager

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
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentDayNewUserBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.chat.listener.OnLineListener
import com.gartenor.meetion.helper.chat.net.TUIHttpUtils
import com.gartenor.meetion.ui.adapter.manager.NewUserSelectAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.ManagerViewModel
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class DayNewUserFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the send callbacks reach views through
     * `_binding?.` because they can complete after the view is gone.
     */
    private var _binding: FragmentDayNewUserBinding? = null
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Throws if used outside the view's lifetime, between onCreateView and onDestroyView.
     */
    private val mBinding get() = _binding!!

    /**
     * Created through the injector factory keyed by the class's canonical name. It also holds
     * `newUserSelectPage`, which this fragment sets before every load.
     */
    private val mViewModel: ManagerViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(ManagerViewModel::class.java.canonicalName!!)
        ).get(ManagerViewModel::class.java)
    }

    /**
     * Counts arrive as strings. A value of "0" makes the observer recount that sex, or the total,
     * from the loaded rows.
     */
    private var boyNum = "0" //男
    private var girlNum = "0" //女
    private var allNum = "0"  //总数量

    //类型
    private var times = ""  //用于查询的时间
    /**
     * Only "0" shows the title group that holds the day navigation.
     */
    private var type = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PARAM_TYPE1 to PARAM_TYPE5 map in order to the male, female and total counts, the day
        // string and the header type.
        arguments?.let {
            boyNum = it.getString("PARAM_TYPE1", "0")
            girlNum = it.getString("PARAM_TYPE2", "0")
            allNum = it.getString("PARAM_TYPE3", "0")
            times = it.getString("PARAM_TYPE4", "")!!
            type = it.getString("PARAM_TYPE5", "0")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // The include's views are bound from the same root view, so both bindings share one
        // layout.
        _binding = FragmentDayNewUserBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Also reused by the day buttons and the retry handler, so each of those shows the loading
     * state before requesting.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    /**
     * The adapter holds this same list instance. Every change to it, or to an item's status or
     * online field, must be followed by notifyDataSetChanged.
     */
    private val list = arrayListOf<ModelResponse.NewUserSelect>()
    private val mAdapter: NewUserSelectAdapter by lazy {
        NewUserSelectAdapter(list)
    }

    /**
     * The page number is not passed here; callers set `mViewModel.newUserSelectPage` first.
     * Results arrive through newUserSelectLiveData, not as a return value. An empty `times` sends
     * no request at all.
     */
    private fun loadData() {
        if (StringHelper.isNotEmpty(times)) {
            mViewModel.newUserSelect(times, "0")
        }
    }

    //发送消息uid集合
    private val listUser = arrayListOf<String>()

    //0全选 1男 2女
    private var selectIndex = "-1"

    override fun initView(savedInstanceState: Bundle?) {
        if (type == "0") {
            mBinding.titleGroup.setVisible()
        } else {
            mBinding.titleGroup.setGone()
        }
        // These labels may show "0" until the observer recounts from the loaded rows.
        mBinding.itemSelectAll.text = "全选(${allNum})"
        mBinding.itemSelectBoy.text = "男(${boyNum})"
        mBinding.itemSelectGirl.text = "女(${girlNum})"
        mBinding.titleTime.text = times
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        val smartRefreshLayout = mSmartBinding.smartRefreshLayout
        // Resetting to page 1 makes the observer clear the list before adding the new rows.
        // resetNoMoreData re-enables load-more after a short page.
        smartRefreshLayout.setOnRefreshListener {
            smartRefreshLayout.resetNoMoreData()
            mViewModel.newUserSelectPage = 1
            loadData()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // On failure the observer decrements the page again, so the next load-more retries the
            // same page.
            mViewModel.newUserSelectPage++
            loadData()
        }
        mAdapter.setOnItemClickListener(object : NewUserSelectAdapter.OnItemClickListener {
            override fun setOnItemSelectClick() {
            }

            override fun setOnItemHomeClick(item: ModelResponse.NewUserSelect) {
                // Ignores rapid repeat taps so the profile screen opens only once.
                if (ClickHelper.isFastClick()) return
                val bundle = Bundle()
                bundle.putString("ARG_PARAM_UID", item.userId)
                startContainerActivity(
                    UserHomeFragment::class.java.name, bundle
                )
            }
        })

        // The retry from the error or empty state restarts from page 1.
        setLoadSir(smartRefreshLayout) {
            mViewModel.newUserSelectPage = 1
            loadDataOnce()
        }
        mBinding.titleTimeUp.setOnClickListener {
            // Parses the shown day at 01:00 and subtracts 86,400,000 ms, so the result formats as
            // the previous day's yyyy-MM-dd string.
            val tm: Long = TimeHelper.formatTimeToLong("${times} 01:00:00")
            val tn: Long = tm - 24 * 60 * 60 * 1000
            times = TimeHelper.formatTime(tn, "yyyy-MM-dd")
            mBinding.titleTime.text = times
            mViewModel.newUserSelectPage = 1
            loadDataOnce()
        }
        mBinding.titleTimeDown.setOnClickListener {
            val tm: Long = TimeHelper.formatTimeToLong("${times} 01:00:00")
            val tn: Long = tm + 24 * 60 * 60 * 1000
            // The next day is refused when its 01:00 lies after the current time. Today itself is
            // therefore reachable only once today's 01:00 has passed.
            if (tn > System.currentTimeMillis()) {
                ToastHelper.showWarnToast("时间不能超过今天")
            } else {
                times = TimeHelper.formatTime(tn, "yyyy-MM-dd")
                mBinding.titleTime.text = times
                mViewModel.newUserSelectPage = 1
                loadDataOnce()
            }
        }

        // First tap: clears every row, then marks only rows whose userSex is 男. Tapping again
        // while active clears all rows. The other two header icons are reset in both cases.
        mBinding.itemSelectBoyGroup.setOnClickListener {
            if (selectIndex != "1") {
                selectIndex = "1"
                mBinding.itemTitleSelectBoy.setImageResource(R.mipmap.icon_check_blue_new)
                list.forEach {
                    it.status = "0"
                }
                list.forEach {
                    if (it.userSex == "男") {
                        it.status = "1"
                    }
                }
            } else {
                list.forEach {
                    it.status = "0"
                }
                selectIndex = "-1"
                mBinding.itemTitleSelectBoy.setImageResource(R.mipmap.icon_un_check_gray)
            }
            mBinding.itemTitleSelect.setImageResource(R.mipmap.icon_un_check_gray)
            mBinding.itemTitleSelectGirl.setImageResource(R.mipmap.icon_un_check_gray)
            mAdapter.notifyDataSetChanged()
        }

        // Mirrors the male toggle, marking rows whose userSex is 女.
        mBinding.itemSelectGirlGroup.setOnClickListener {
            if (selectIndex != "2") {
                selectIndex = "2"
                mBinding.itemTitleSelectGirl.setImageResource(R.mipmap.icon_check_blue_new)
                list.forEach {
                    it.status = "0"
                }
                list.forEach {
                    if (it.userSex == "女") {
                        it.status = "1"
                    }
                }
            } else {
                list.forEach {
                    it.status = "0"
                }
                selectIndex = "-1"
                mBinding.itemTitleSelectGirl.setImageResource(R.mipmap.icon_un_check_gray)
            }
            mBinding.itemTitleSelect.setImageResource(R.mipmap.icon_un_check_gray)
            mBinding.itemTitleSelectBoy.setImageResource(R.mipmap.icon_un_check_gray)
            mAdapter.notifyDataSetChanged()
        }

        // Marks every row loaded so far. Rows on pages that have not been loaded are not included.
        mBinding.itemSelectGroup.setOnClickListener {
            if (selectIndex != "0") {
                selectIndex = "0"
                mBinding.itemTitleSelect.setImageResource(R.mipmap.icon_check_blue_new)
                list.forEach {
                    it.status = "1"
                }
            } else {
                list.forEach {
                    it.status = "0"
                }
                selectIndex = "-1"
                mBinding.itemTitleSelect.setImageResource(R.mipmap.icon_un_check_gray)
            }
            mBinding.itemTitleSelectGirl.setImageResource(R.mipmap.icon_un_check_gray)
            mBinding.itemTitleSelectBoy.setImageResource(R.mipmap.icon_un_check_gray)
            mAdapter.notifyDataSetChanged()
        }

        // The queue is rebuilt from the current selection each time, so any leftover ids from an
        // earlier send are dropped.
        mBinding.sendBtn.setOnClickListener {
            listUser.clear()
            list.forEach {
                if (it.status == "1") {
                    listUser.add(it.userId)
                }
            }
            if (listUser.size > 0) {
                val fragment = SendMsgBottomFragment()
                // The listener is attached after showNow. Empty message content is ignored and
                // nothing is sent.
                fragment.showNow(mActivity.supportFragmentManager, "SendMsgBottomFragment")
                fragment.setOnItemClickListener(object :
                    SendMsgBottomFragment.OnItemClickListener {

                    override fun setOnSendClick(content: String) {
                        if (StringHelper.isNotEmpty(content)) {
                            initSendMessage(content)
                        }
                    }
                })
            } else {
                showWarnToast("请选择目标用户")
            }
        }
    }

    /**
     * Sends only to `listUser[0]`. Each callback removes that id and calls this method again, so
     * messages go out one after another, never in parallel. With 3 selected users the chain makes
     * three sends, then resets all selection.
     */
    internal fun initSendMessage(sendContent: String) {
        if (listUser.size <= 0) {
            return
        }
        val uid: String = listUser[0]

        V2TIMManager.getInstance()
            .sendC2CTextMessage(sendContent, uid, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    // Removing the id before the size check is what ends the chain. Once the last
                    // id is gone, size is 0 and the else branch runs.
                    listUser.remove(uid)
                    LoggerHelper.getLogger("chat")
                        .d("发送成功:" + uid + ",content:" + sendContent + ",listUser.size:" + listUser.size)
                    if (listUser.size > 0) {
                        // Unchecks the row just sent to, so progress shows in the list while the
                        // chain continues.
                        list.find {
                            it.userId == uid
                        }?.let {
                            val indexOf = list.indexOf(it)
                            list[indexOf].status = "0"
                        }
                        mAdapter.notifyDataSetChanged()
                        //还有消息要发送
                        initSendMessage(sendContent)
                    } else {
                        //消息发送结束后
                        list.forEach {
                            it.status = "0"
                        }
                        // Logs the whole list as JSON after the last send.
                        LoggerHelper.getLogger("chat").json(JsonHelper.beanToJson(list))
                        mAdapter.notifyDataSetChanged()
                        selectIndex = "-1"
                        // Safe calls because the view may have been destroyed while messages were
                        // being sent.
                        _binding?.itemTitleSelectGirl?.setImageResource(R.mipmap.icon_un_check_gray)
                        _binding?.itemTitleSelectBoy?.setImageResource(R.mipmap.icon_un_check_gray)
                        _binding?.itemTitleSelect?.setImageResource(R.mipmap.icon_un_check_gray)
                        showSuccessToast("发送完成")
                    }
                }

                // A failed send is dropped from the queue and the chain moves on. The user is not
                // retried, and no completion toast is shown.
                override fun onError(code: Int, desc: String) {
                    listUser.remove(uid)
                    if (listUser.size > 0) {
                        list.find {
                            it.userId == uid
                        }?.let {
                            val indexOf = list.indexOf(it)
                            list[indexOf].status = "0"
                        }
                        mAdapter.notifyDataSetChanged()
                        //还有消息要发送
                        initSendMessage(sendContent)
                    } else {
                        list.forEach {
                            it.status = "0"
                        }
                        mAdapter.notifyDataSetChanged()
                        selectIndex = "-1"
                        _binding?.itemTitleSelectGirl?.setImageResource(R.mipmap.icon_un_check_gray)
                        _binding?.itemTitleSelectBoy?.setImageResource(R.mipmap.icon_un_check_gray)
                        _binding?.itemTitleSelect?.setImageResource(R.mipmap.icon_un_check_gray)
                    }
                }
            })
    }

    override fun createObserver() {
        // Guards against registering a second observer when createObserver runs again.
        if (!mViewModel.newUserSelectLiveData.hasObservers()) {
            mViewModel.newUserSelectLiveData.observe(this) {
                // Loading, refresh and load-more indicators are stopped first, whatever the
                // outcome.
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A null result counts as a network error. Pages above 1 are rolled back so paging
                // stays consistent.
                val result = it.getOrNull() ?: run {
                    if (mViewModel.newUserSelectPage > 1) mViewModel.newUserSelectPage--
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    if (mViewModel.newUserSelectPage > 1) mViewModel.newUserSelectPage--
                    showWarnToast(result.msg)
                } else {
                    val data = result.data ?: return@observe
                    // Page 1 replaces the rows; later pages append to them.
                    if (mViewModel.newUserSelectPage == 1) {
                        list.clear()
                    }
                    data.list?.let { newList ->
                        if (newList.size < 100) {
                            mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                        }
                        list.addAll(newList)
                    }
                    mAdapter.notifyDataSetChanged()
                    // Shows the empty state when no rows are loaded.
                    if (list.size <= 0) {
                        LoadServiceHelper.showEmpty(loadService)
                    }
                    // The count is recomputed only while it is still "0". If the first page has 3
                    // male rows, the label becomes 男(3) and later pages no longer change it. If it
                    // has none, the count stays "0" and is recounted after the next page.
                    if (boyNum == "0") {
                        var boy = 0
                        list.forEach {
                            if (it.userSex == "男") {
                                boy++
                            }
                        }
                        boyNum = boy.toString()
                        mBinding.itemSelectBoy.text = "男(${boyNum})"
                    }
                    if (girlNum == "0") {
                        var girl = 0
                        list.forEach {
                            if (it.userSex == "女") {
                                girl++
                            }
                        }
                        girlNum = girl.toString()
                        mBinding.itemSelectGirl.text = "女(${girlNum})"
                    }
                    if (allNum == "0") {
                        allNum = list.size.toString()
                        mBinding.itemSelectAll.text = "全选(${allNum})"
                    }
                    // Online status is requested for every loaded row after each successful page.
                    initGetOnLine()
                }
            }
        }
    }

    private fun initGetOnLine() {
        val list = arrayListOf<String>()
        this.list.forEach {
            list.add(it.userId)
        }
        // Makes no request when nothing is loaded.
        if (list.size == 0) return
        TUIHttpUtils.getOnlineUserList(list, object : OnLineListener {
            override fun onSuccess(result: ArrayList<ModelResponse.QueryResult>) {
                // Each returned entry is matched to a row by to_Account == userId, and its status
                // is copied into the row's online field. Entries with no matching row are skipped.
                result.forEach {
                    val userId = it.to_Account
                    val ll = it.status
                    this@DayNewUserFragment.list.find { nlr ->
                        nlr.userId == userId
                    }?.online = ll
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Drops the binding so views are not referenced after destruction.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * No event message is handled here.
     */
    override fun eventMessageOk(message: EventMessage) {
    }
}
