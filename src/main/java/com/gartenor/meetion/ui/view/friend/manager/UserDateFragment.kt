/*
 * Lets the user pick a start and an end date, asks ManagerViewModel for new-user rows in that
 * range, and shows them in a list that can also be used to text the selected users. The date
 * pickers write startTime and endTime as yyyy-MM-dd strings, the query result arrives through the
 * LiveData observer set up in createObserver, and the observer refills the shared list that the
 * adapter draws. For messaging, the selection flags on each row are expanded into the listUser
 * queue. initSendMessage then drains that queue one recipient at a time through V2TIMManager.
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
import com.gartenor.meetion.data.bean.ModelResponse.NewUserInfo
import com.gartenor.meetion.databinding.FragmentUserDateBinding
import com.gartenor.meetion.ui.adapter.manager.NewUserAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.ManagerViewModel
import com.gartenor.meetion.ui.view.common.DatePickerFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class UserDateFragment : BaseFragment() {

    private var _binding: FragmentUserDateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    internal val mBinding get() = _binding!!

    /**
     * An empty string means no date is chosen, and every picker callback checks for that before
     * comparing dates.
     */
    internal var startTime = ""
    internal var endTime = ""

    private val mAdapter: NewUserAdapter by lazy {
        // The adapter gets the same list instance that the observer and clear button change, so
        // those changes only show after notifyDataSetChanged.
        NewUserAdapter(list)
    }

    /**
     * Queue of recipient ids for the current send, filled by the send button and emptied one id
     * per callback in initSendMessage.
     */
    private val listUser = ArrayList<String>()
    private val list = ArrayList<NewUserInfo>()
    internal val mViewModel by lazy {
        // The factory is looked up by the view model's canonical class name, and lazy creation
        // means the first access from initView or createObserver builds it.
        ViewModelProvider(this, InjectorProvider.getFactory(ManagerViewModel::class.java.canonicalName!!))
            .get(ManagerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserDateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mBinding.btnStartTime.setOnClickListener {
            // 有结束日期时以结束日期为初始值，否则用当前时间
            val startTimeFirm = if (StringHelper.isNotEmpty(endTime)) {
                TimeHelper.formatTimeToLong(endTime, "yyyy-MM-dd")
            } else {
                System.currentTimeMillis()
            }
            DatePickerFragment.newInstance("5",startTimeFirm).run {
                this.showNow(this@UserDateFragment.mActivity.supportFragmentManager, "DatePickerFragment")
                this.setOnItemClickListener(object : DatePickerFragment.OnItemClickListener {
                    override fun setOnItemClick(timestamp: Long) {
                        // The picked date is dropped when isFastClick returns true, so startTime
                        // stays as it was.
                        if (ClickHelper.isFastClick()) return
                        startTime = TimeHelper.formatTime(timestamp, "yyyy-MM-dd")
                        mBinding.btnStartTime.text = "开始:$startTime"
                        // 已有结束时间时，结束时间大于开始时间则查询列表
                        if (StringHelper.isNotEmpty(endTime)) {
                            //如果结束时间比开始时间大则查询
                            if (TimeHelper.formatTimeToLong(endTime, "yyyy-MM-dd") > timestamp) {
                                mViewModel.newUserSelectList(startTime, endTime)
                            } else {
                                showWarnToast("结束日期不能小于开始日期")
                            }
                        } else {
                            // 结束时间取下月开始前一分钟，且不超过今天
                            val nextMonth = TimeHelper.getNextMonthStartTime(timestamp) - 60000
                            // If the start lies in the current month, its month end is still in
                            // the future, so the end becomes today's date.
                            endTime = if (nextMonth > System.currentTimeMillis()) {
                                TimeHelper.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
                            } else {
                                TimeHelper.formatTime(nextMonth, "yyyy-MM-dd")
                            }
                            mBinding.btnEndTime.text = "结束:$endTime"
                            //直接获取新用户信息
                            mViewModel.newUserSelectList(startTime, endTime)
                        }
                    }
                })
            }
        }

        mBinding.btnClearTime.setOnClickListener {
            startTime = ""
            endTime = ""
            mBinding.btnStartTime.text = "请选择开始日期"
            mBinding.btnEndTime.text = "请选择结束日期"
            list.clear()
            // Clearing the shared list and notifying empties the screen without a new query.
            mAdapter.notifyDataSetChanged()
        }

        mBinding.btnEndTime.setOnClickListener {
            val startTimeFirm: Long
            // The end picker opens on the current end, else on the start, else on now.
            if (StringHelper.isNotEmpty(endTime)) {
                //如果结束时间存在则直接用
                startTimeFirm = TimeHelper.formatTimeToLong(endTime, "yyyy-MM-dd")
            } else {
                //如果开始时间存在就用否则就是今天
                startTimeFirm = if (StringHelper.isNotEmpty(startTime)) {
                    TimeHelper.formatTimeToLong(startTime, "yyyy-MM-dd")
                } else {
                    System.currentTimeMillis()
                }
            }
            DatePickerFragment.newInstance("6",startTimeFirm).run {
                this.showNow(this@UserDateFragment.mActivity.supportFragmentManager, "DatePickerFragment")
                this.setOnItemClickListener(object : DatePickerFragment.OnItemClickListener {
                    override fun setOnItemClick(timestamp: Long) {
                        if (ClickHelper.isFastClick()) return
                        // A picked end before the start is rejected outright, and both the stored
                        // end and its label stay unchanged.
                        if (StringHelper.isNotEmpty(startTime) && timestamp < TimeHelper.formatTimeToLong(startTime, "yyyy-MM-dd")) {
                            showWarnToast("结束日期不能小于开始日期")
                            return
                        }
                        // A future end is clamped to today, so the query never runs past the
                        // current date.
                        endTime = if (timestamp > System.currentTimeMillis()) {
                            TimeHelper.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
                        } else {
                            TimeHelper.formatTime(timestamp, "yyyy-MM-dd")
                        }

                        mBinding.btnEndTime.text = "结束:$endTime"
                        //如果开始时间存在
                        if (StringHelper.isNotEmpty(startTime)) {
                            //如果结束时间比开始时间大则查询
                            if (TimeHelper.formatTimeToLong(startTime, "yyyy-MM-dd") < timestamp) {
                                mViewModel.newUserSelectList(startTime, endTime)
                            } else {
                                showWarnToast("结束日期不能小于开始日期")
                            }
                        }
                    }
                })
            }
        }

            // Tapping a day row opens its detail screen, passing the row's four string fields
            // under fixed keys.
            mAdapter.setOnItemClickListener(object : NewUserAdapter.OnItemClickListener {
                override fun setOnDayClick(mItem: NewUserInfo) {
                    Bundle().also {
                        it.putString("PARAM_TYPE1", mItem.boyNums)
                        it.putString("PARAM_TYPE2", mItem.girlNums)
                        it.putString("PARAM_TYPE3", mItem.nums)
                        it.putString("PARAM_TYPE4", mItem.times)
                        // 打开界面
                        startContainerActivity(DayNewUserFragment::class.java.canonicalName, it)
                    }
                }
            })

        mBinding.btnSendMessage.setOnClickListener {
            // The queue is rebuilt on every press, so ids from an earlier press are discarded.
            listUser.clear()
            list.forEach {
                // The flags are checked in order isSelectAll, isSelectAllBoy, isSelectAllGirl, and
                // only the first one equal to "1" applies to a row.
                if (it.isSelectAll == "1") {
                    //如果全选中那么就所有的放入里面，注意会有空字符串
                    if (StringHelper.isNotEmpty(it.boys)) {
                        // Splitting "a,,b" gives "a", "" and "b", and the empty check keeps only
                        // the two real ids.
                        it.boys.split(",").forEach { content ->
                            if (StringHelper.isNotEmpty(content)) {
                                // Ids are not de-duplicated, so an id listed twice gets the
                                // message twice.
                                listUser.add(content)
                            }
                        }
                    }
                    if (StringHelper.isNotEmpty(it.girls)) {
                        it.girls.split(",").forEach { content ->
                            if (StringHelper.isNotEmpty(content)) {
                                listUser.add(content)
                            }
                        }
                    }
                } else if (it.isSelectAllBoy == "1") {
                    //如果选中男生
                    if (StringHelper.isNotEmpty(it.boys)) {
                        it.boys.split(",").forEach { content ->
                            if (StringHelper.isNotEmpty(content)) {
                                listUser.add(content)
                            }
                        }
                    }
                } else if (it.isSelectAllGirl == "1") {
                    //如果全选中女生
                    if (StringHelper.isNotEmpty(it.girls)) {
                        it.girls.split(",").forEach { content ->
                            if (StringHelper.isNotEmpty(content)) {
                                listUser.add(content)
                            }
                        }
                    }
                }
            }
            //如果目标用户集合大于0则调出弹框显示
            if (listUser.size > 0) {
                SendMsgBottomFragment().run {
                    this.showNow(mActivity.supportFragmentManager, "SendMsgBottomFragment")
                    this.setOnItemClickListener(object :SendMsgBottomFragment.OnItemClickListener{
                        override fun setOnSendClick(content: String) {
                            // Blank input sends nothing and leaves the queue as it is.
                            if (StringHelper.isNotEmpty(content)) {
                                initSendMessage(content)
                            }
                        }
                    })
                }
            } else {
                showWarnToast("请选择目标用户")
            }
        }
    }

    // 逐个向目标用户发送消息，发完后清除选中状态
    internal fun initSendMessage(sendContent: String) {

        // Ends the recursion: each callback removes one id before calling again, so the chain
        // stops when the queue is empty.
        if (listUser.size <= 0) return
        // Only the head of the queue is sent, so messages go out one at a time and the next starts
        // inside the previous callback.
        val uid = listUser[0]

        V2TIMManager.getInstance()
            .sendC2CTextMessage(sendContent, uid, object : V2TIMValueCallback<V2TIMMessage?> {

                override fun onSuccess(message: V2TIMMessage?) {
                    // Removal happens only after the send succeeds, which keeps uid at the head
                    // until its result is known.
                    listUser.remove(uid)
                    LoggerHelper.getLogger("chat")
                        .d("发送成功:$uid,content:$sendContent")
                    // After the last success, every row's selection flags are reset to "0" and the
                    // list is redrawn so old selections are not sent again.
                    if (listUser.size <= 0) {
                        list.forEach {
                            it.isSelectAll = "0"
                            it.isSelectAllBoy = "0"
                            it.isSelectAllGirl = "0"
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        initSendMessage(sendContent)
                    }


                }

                override fun onError(code: Int, desc: String) {
                    if (listUser.size <= 0) {

                        list.forEach {
                            it.isSelectAll = "0"
                            it.isSelectAllBoy = "0"
                            it.isSelectAllGirl = "0"
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // A failed recipient is dropped, not retried, and the chain moves on to
                        // the next id.
                        listUser.remove(uid)
                        initSendMessage(sendContent)
                    }

                }
            })
    }

    override fun createObserver() {

        // The hasObservers guard stops a second call from adding another observer, which would
        // otherwise refill the list twice for one result.
        if (!mViewModel.newUserSelectListLiveData.hasObservers()) {
            mViewModel.newUserSelectListLiveData.observe(this, {
                // A null from getOrNull is shown as a network error, and a failure with a body
                // shows the server's msg.
                val resultData = it.getOrNull()
                if (resultData == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (resultData.isFailure()) {
                    showWarnToast(resultData.msg)
                } else {
                    // A successful body with null data leaves the current list unchanged;
                    // otherwise the rows are replaced in full.
                    resultData.data?.let {
                        list.clear()
                        list.addAll(it)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here means mBinding must not be touched by callbacks that arrive
        // after the view is destroyed.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}
