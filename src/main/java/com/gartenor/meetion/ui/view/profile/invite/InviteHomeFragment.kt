/*
 * Runs the invite screen: a header with the invite code, reward figures and three tabs, above one
 * RecyclerView whose adapter switches between an earnings list, an invited-people list and a
 * ranking list. The header view is moved onto whichever adapter the selected tab uses, and that
 * list's page is reset to 1 and reloaded. Pull-to-refresh and load-more read currentIndex to
 * decide which of the view model's three page counters to change. LiveData observers finish the
 * refresh, append or replace rows and set the no-more-data flag. Saving a typed invite code chains
 * three requests: updateUserInviteCode, then myPersonal, then myInit.
 */
package com.gartenor.meetion.ui.view.profile.invite

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentInviteHomeBinding
import com.gartenor.meetion.databinding.InviteHomeHeadBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.adapter.profile.InviteEarningsAdapter
import com.gartenor.meetion.ui.adapter.profile.InvitePeopleAdapter
import com.gartenor.meetion.ui.adapter.profile.InviteRankAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.InviteViewModel
import com.gartenor.meetion.ui.view.common.AgreementFragment
import com.gartenor.meetion.ui.view.common.DefaultEditFragment
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class InviteHomeFragment : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView. It is nulled in onDestroyView
     * so the fragment does not keep the view tree.
     */
    private var _binding: FragmentInviteHomeBinding? = null
    /**
     * The header is inflated on its own with no parent, so it can be attached as a header view to
     * any of the three adapters.
     */
    internal lateinit var mHeadBinding: InviteHomeHeadBinding
    private val mListTab = ArrayList<String>()
    /**
     * The three lists are passed to their adapters by reference. Observers change these lists in
     * place and then call notifyDataSetChanged, so they must never be reassigned.
     */
    private val list = ArrayList<ModelResponse.InviteEarningsInfo>()
    private val listInvitePeople = ArrayList<ModelResponse.InviteInfo>()
    private val listRank = ArrayList<ModelResponse.InviteRankInfo>()

    /**
     * Holds the selected tab: 0 for earnings, 1 for invited people, 2 for ranking. The refresh and
     * load-more listeners use it to choose which counter and request to use.
     */
    private var currentIndex = 0

    /**
     * Built with the invite factory and scoped to this fragment, so its LiveData and page counters
     * survive view recreation as long as the fragment does.
     */
    internal val mViewModel: InviteViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.inviteFactory).get(InviteViewModel::class.java)
    }

    /**
     * Created lazily so the adapter is built on first use, after the backing list field exists.
     */
    private val mAdapter: InviteEarningsAdapter by lazy {
        InviteEarningsAdapter(list)
    }

    private val mAdapterInvitePeople: InvitePeopleAdapter by lazy {
        InvitePeopleAdapter(listInvitePeople)
    }

    private val mAdapterRank: InviteRankAdapter by lazy {
        InviteRankAdapter(listRank)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInviteHomeBinding.inflate(inflater, container, false)
        // The header binding is recreated with every view, so its click handlers and tabs are set
        // up again in initView.
        mHeadBinding = InviteHomeHeadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Throws if it is read before onCreateView or after onDestroyView, so observers must only
     * touch it while the view exists.
     */
    private val mBinding get() = _binding!!

    /**
     * Requests the header summary. The inviteInit observer fills in the reward texts, invite codes
     * and the visibility of the code-entry group.
     */
    override fun loadDataOnce() {
        mViewModel.inviteInit()
    }

    private fun loadInvitePeople() {
        mViewModel.inviteNum()
    }

    private fun loadInviteEarnings() {
        mViewModel.inviteEarnings()
    }

    private fun loadInviteRank() {
        mViewModel.inviteRank()
    }

    /**
     * Sets up the default state, which matches tab 0: the earnings adapter carries the header, and
     * page 1 of earnings is loaded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mHeadBinding.setClick(ProxyClick())
        initTabLayout()

        /****************************************/
        mAdapter.removeAllHeaderView()
        mAdapterRank.removeAllHeaderView()
        mAdapterInvitePeople.removeAllHeaderView()
        // Every adapter's header is removed before it is added to one adapter, because a single
        // view can only have one parent.
        mAdapter.addHeaderView(mHeadBinding.root)

        init(
            mBinding.recyclerView,
            LinearLayoutManager(mActivity),
            mAdapter
        )
        // The page is reset before loading so the earnings observer sees page 1 and clears the old
        // rows instead of appending to them.
        mViewModel.setPageEarnings(1)
        loadInviteEarnings()

        // Opens the agreement screen in a container activity. The bundle carries a fixed "type"
        // value that AgreementFragment reads.
        mBinding.titleView.setOnMenuClickListener {
            val bundle = Bundle()
            AgreementFragment::class.java.apply { bundle.putString("type", "hdgz") }
                .run { startContainerActivity(canonicalName, bundle) }
        }

        with(mHeadBinding) {
            // Copies the current user's userId to the clipboard. Nothing happens on a fast repeat
            // tap, when no user is cached, or when the id is empty.
            inviteCodeCopy.setOnClickListener {
                if (ClickHelper.isFastClick()) return@setOnClickListener
                val userInfo = appViewModel.userInfo.value ?: return@setOnClickListener
                if (StringHelper.isNotEmpty(userInfo.userId)) {
                    KeyBoardHelper.copyToClipboard(mActivity, userInfo.userId)
                    ToastHelper.showSuccessToast("复制成功")
                }
            }
        }

        with(mBinding.smartRefreshLayout) {
            // A refresh resets only the active tab's counter to 1. For example, with currentIndex
            // 1, setPageNum(1) runs and then inviteNum() runs, which leaves the other two tabs'
            // paging as it was.
            setOnRefreshListener {
                // 下拉刷新
                when (currentIndex) {
                    0 -> {
                        mViewModel.setPageEarnings(1)
                        loadInviteEarnings()
                    }
                    1 -> {
                        mViewModel.setPageNum(1)
                        loadInvitePeople()
                    }
                    2 -> {
                        mViewModel.setPageRank(1)
                        loadInviteRank()
                    }
                }
            }
            // Load-more moves the active counter up by one before the request. For example, if the
            // earnings page is 2, it becomes 3, and the observer then appends page 3 instead of
            // clearing.
            setOnLoadMoreListener {
                // 上拉加载
                when (currentIndex) {
                    0 -> {
                        mViewModel.setPageEarnings(mViewModel.getPageEarnings() + 1)
                        loadInviteEarnings()
                    }
                    1 -> {
                        mViewModel.setPageNum(mViewModel.getPageNum() + 1)
                        loadInvitePeople()
                    }
                    2 -> {
                        mViewModel.setPageRank(mViewModel.getPageRank() + 1)
                        loadInviteRank()
                    }
                }
            }
        }
    }

    /**
     * Builds three text tabs in the header. Their labels are, in order, earnings detail, invited
     * count and ranking. The selection listener maps these positions 0, 1 and 2 to adapters.
     */
    private fun initTabLayout() {
        mListTab.clear()
        mListTab.add("收益明细")
        mListTab.add("邀请人数")
        mListTab.add("排行榜")

        val tabLayout = mHeadBinding.tabLayout
        TabLayoutHelper.addTabs(
            tabLayout,
            mListTab,
            Color.BLACK,
            16f,
            Color.BLACK,
            18f
        )

        // Each tab's customView must contain a TextView with id tab_name, because the listener
        // dereferences it with !!.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabAt: TabLayout.Tab?) {
                tabAt?.let { iTab ->
                    iTab.customView!!.findViewById<TextView>(R.id.tab_name).also {
                        // text
                        it.setTextColor(Color.BLACK)
                        it.textSize = 18f
                    }

                    // The position is stored before the adapter switch, so later refresh and
                    // load-more events act on the newly shown list.
                    currentIndex = iTab.position
                    when (iTab.position) {

                        // Each branch follows the same order: detach the header from all adapters,
                        // attach it to this tab's adapter, set the adapter on the RecyclerView,
                        // reset the page to 1, and then request data.
                        0 -> {
                            mAdapter.removeAllHeaderView()
                            mAdapterRank.removeAllHeaderView()
                            mAdapterInvitePeople.removeAllHeaderView()
                            mAdapter.addHeaderView(mHeadBinding.root)

                            init(
                                mBinding.recyclerView,
                                LinearLayoutManager(mActivity),
                                mAdapter
                            )
                            mViewModel.setPageEarnings(1)
                            loadInviteEarnings()
                        }
                        1 -> {
                            mAdapter.removeAllHeaderView()
                            mAdapterRank.removeAllHeaderView()
                            mAdapterInvitePeople.removeAllHeaderView()
                            mAdapterInvitePeople.addHeaderView(mHeadBinding.root)

                            init(
                                mBinding.recyclerView,
                                LinearLayoutManager(mActivity),
                                mAdapterInvitePeople
                            )
                            mViewModel.setPageNum(1)
                            loadInvitePeople()
                        }
                        2 -> {
                            mAdapter.removeAllHeaderView()
                            mAdapterRank.removeAllHeaderView()
                            mAdapterInvitePeople.removeAllHeaderView()
                            mAdapterRank.addHeaderView(mHeadBinding.root)

                            init(
                                mBinding.recyclerView,
                                LinearLayoutManager(mActivity),
                                mAdapterRank
                            )
                            mViewModel.setPageRank(1)
                            loadInviteRank()
                        }
                    }
                }
            }

            // Also writes currentIndex, using the unselected tab's position. The selection
            // callback then sets the final value.
            override fun onTabUnselected(tabAt: TabLayout.Tab?) {
                tabAt?.let { iTab ->
                    iTab.customView!!.findViewById<TextView>(R.id.tab_name).also {
                        // text
                        it.setTextColor(Color.BLACK)
                        it.textSize = 18f
                    }

                    currentIndex = iTab.position
                }
            }

            // Resets the label of every tab to black at 16sp when the current tab is tapped again.
            // The list is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                for (tabIndex in 0 until mHeadBinding.tabLayout.tabCount) {
                    mHeadBinding.tabLayout.getTabAt(tabIndex)!!.customView!!.findViewById<TextView>(R.id.tab_name)
                        .also {
                            // text
                            it.setTextColor(Color.BLACK)
                            it.textSize = 16f
                        }
                }
            }
        })
    }

    /**
     * Set as the header binding's click variable, so the header layout calls these methods.
     */
    inner class ProxyClick {

        /**
         * Type 1 shares a fixed page URL to chat, with the app logo decoded as the thumbnail. Any
         * other type opens InviteDialogFragment with the same URL. showNow adds the dialog right
         * away.
         */
        fun onShareClick(type: Int) {
            if (ClickHelper.isFastClick()) return
            if (type == 1) {
                val bmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo)
                WeChatHelper.shareUrlToChat(
                    "https://api.invite-share.example:8089/profile/upload/2023/h5/20230403.html",
                    bmp
                )
            } else {
                InviteDialogFragment.newInstance("https://api.invite-share.example:8089/profile/upload/2023/h5/20230403.html")
                    .showNow(mActivity.supportFragmentManager, "InviteDialogFragment")
            }
        }

        /**
         * Only opens the entry dialog when the cached user has no invitation code. Otherwise the
         * tap does nothing.
         */
        fun onEditCodeClick() {
            if (ClickHelper.isFastClick()) return
            val userInfo = appViewModel.userInfo.value ?: return

            // The dialog is built with a title, a hint, a length value of 30 and plain-text input.
            if (StringHelper.isEmpty(userInfo.invitationCode)) {
                DefaultEditFragment.newInstance(
                    "补填邀请码",
                    "请输入邀请码",
                    30,
                    InputType.TYPE_CLASS_TEXT
                ).run {
                    // The listener is attached after showNow. The callback writes the typed code
                    // into the header first, and then sends it to the server unless the tap counts
                    // as a fast click.
                    showNow(this@InviteHomeFragment.mActivity.supportFragmentManager, "DefaultEditFragment")
                    setOnItemClickListener(object : DefaultEditFragment.OnItemClickListener {
                        override fun setOnItemClick(content: String) {
                            mHeadBinding.inviteCodeText.text = content
                            if (ClickHelper.isFastClick()) return

                            mViewModel.updateUserInviteCode(content)
                        }
                    })
                }
            }
        }
    }

    /**
     * Every registration is guarded by hasObservers, so if this runs more than once, each LiveData
     * still has a single observer tied to the fragment's lifecycle.
     */
    override fun createObserver() {
        addInviteInitLiveData()
        addInviteNumLiveData()
        addInviteRankLiveData()
        addInviteEarningsLiveData()
        addUpdateUserInfoLiveData()
    }

    /**
     * Each observer here handles three outcomes. A null getOrNull result shows the network-error
     * toast. A response marked as failure shows its msg. A success with null data returns without
     * doing anything.
     */
    private fun addUpdateUserInfoLiveData() {
        if (!mViewModel.updateUserInfoLiveData.hasObservers()) {
            mViewModel.updateUserInfoLiveData.observe(this) {
                val response = it.getOrNull()

                if (response != null) {
                    if (!response.isFailure()) {
                        // A successful code update does not change the UI here. It requests fresh
                        // personal data, which then leads to myInit.
                        mViewModel.myPersonal()
                        return@observe
                    }

                    showWarnToast(response.msg)

                    return@observe
                }
                showWarnToast(R.string.net_error)
            }
        }

        if (!mViewModel.myPersonalLiveData.hasObservers()) {
            mViewModel.myPersonalLiveData.observe(this) {
                // myInit is requested before the response is examined, so the detail reload
                // happens even if the personal request failed.
                mViewModel.myInit()

                val response = it.getOrNull()

                if (response != null) {
                    if (!response.isFailure()) {
                        // 数据变更通知
                        val user = response.data as ModelResponse.UserInfo? ?: return@observe
                        // Caches the user and posts REFRESH_USERINFO so that other screens
                        // listening on the event bus reload their user data.
                        CacheHelper.setUser(user)
                        EventBusHelper.postOk("REFRESH_USERINFO")
                        return@observe
                    }

                    showWarnToast(response.msg)

                    return@observe
                }
                showWarnToast(R.string.net_error)
            }
        }

        if (!mViewModel.myInitLiveData.hasObservers()) {
            mViewModel.myInitLiveData.observe(this) {
                val response = it.getOrNull()

                if (response != null) {
                    if (!response.isFailure()) {
                        // 数据变更通知
                        val user = response.data as ModelResponse.UserInfoDetail? ?: return@observe
                        // Caches the user detail and posts the same REFRESH_USERINFO event as the
                        // personal-data step.
                        CacheHelper.setUserDetail(user)
                        EventBusHelper.postOk("REFRESH_USERINFO")
                        return@observe
                    }

                    showWarnToast(response.msg)

                    return@observe
                }
                showWarnToast(R.string.net_error)
            }
        }

    }

    /**
     * Shared handling for the three list observers: stop the refresh and load-more animations
     * first, so the spinners stop whatever the result is.
     */
    private fun addInviteEarningsLiveData() {
        if (!mViewModel.inviteEarningsLiveData.hasObservers()) {
            mViewModel.inviteEarningsLiveData.observe(this) {
                mBinding.smartRefreshLayout.finishRefresh(true)
                mBinding.smartRefreshLayout.finishLoadMore()
                val response = it.getOrNull()

                if (response != null) {
                    if (!response.isFailure()) {
                        // 数据变更通知
                        val result = response.data as ModelResponse.InviteEarnings? ?: return@observe
                        val listData = result.list
                        // No more pages once the server's page count is at or below the current
                        // page. For example, pages=3 on page 3 gives true, and pages=0 on page 1
                        // also gives true.
                        mBinding.smartRefreshLayout.setNoMoreData(result.pages <= mViewModel.getPageEarnings())
                        // Page 1 means a refresh or a tab switch, so the old rows are dropped. Any
                        // later page is appended.
                        if (mViewModel.getPageEarnings() == 1) {
                            list.clear()
                        }
                        list.addAll(listData)
                        mAdapter.notifyDataSetChanged()
                        return@observe
                    }

                    showWarnToast(response.msg)

                    return@observe
                }
                showWarnToast(R.string.net_error)
            }
        }
    }

    /**
     * Same flow as earnings, but uses the ranking page counter, the ranking list and the ranking
     * adapter.
     */
    private fun addInviteRankLiveData() {
        if (!mViewModel.inviteRankLiveData.hasObservers()) {
            mViewModel.inviteRankLiveData.observe(this) {
                mBinding.smartRefreshLayout.finishRefresh(true)
                mBinding.smartRefreshLayout.finishLoadMore()
                val response = it.getOrNull()

                if (response != null) {
                    if (!response.isFailure()) {
                        // 数据变更通知
                        val result = response.data as ModelResponse.InviteRank? ?: return@observe
                        val listData = result.list
                        mBinding.smartRefreshLayout.setNoMoreData(result.pages <= mViewModel.getPageRank())
                        if (mViewModel.getPageRank() == 1) {
                            listRank.clear()
                        }
                        listRank.addAll(listData)
                        mAdapterRank.notifyDataSetChanged()
                        return@observe
                    }

                    showWarnToast(response.msg)

                    return@observe
                }
                showWarnToast(R.string.net_error)
            }
        }
    }

    /**
     * Same flow as earnings, but uses the invite-count page counter, the invited-people list and
     * its adapter.
     */
    private fun addInviteNumLiveData() {
        if (!mViewModel.inviteNumLiveData.hasObservers()) {
            mViewModel.inviteNumLiveData.observe(this) {
                mBinding.smartRefreshLayout.finishRefresh(true)
                mBinding.smartRefreshLayout.finishLoadMore()
                val response = it.getOrNull()

                if (response != null) {
                    if (!response.isFailure()) {

                        // 数据变更通知
                        val result = response.data as ModelResponse.InviteNum? ?: return@observe
                        val listData = result.list
                        mBinding.smartRefreshLayout.setNoMoreData(result.pages <= mViewModel.getPageNum())
                        if (mViewModel.getPageNum() == 1) {
                            listInvitePeople.clear()
                        }
                        listInvitePeople.addAll(listData)
                        mAdapterInvitePeople.notifyDataSetChanged()
                        return@observe
                    }

                    showWarnToast(response.msg)

                    return@observe
                }
                showWarnToast(R.string.net_error)
            }
        }
    }

    /**
     * Fills the header from the init response: the three reward values, today's participation
     * line, the user's invitationCode and the targetCode that has been entered.
     */
    private fun addInviteInitLiveData() {
        if (!mViewModel.inviteInitLiveData.hasObservers()) {
            mViewModel.inviteInitLiveData.observe(this) {
                val response = it.getOrNull()

                if (response != null) {
                    if (!response.isFailure()) {
                        // 数据变更通知
                        val result = response.data as ModelResponse.InviteInit? ?: return@observe
                        val friendIncome = result.inviteInitResVo.friendIncome
                        val incomeNum = result.inviteInitResVo.incomeNums
                        val recharge = result.inviteInitResVo.rechargeNums
                        initShowGroup1(friendIncome, incomeNum, recharge)

                        mHeadBinding.inviteJoinText.text =
                            "今天有${result.peopleNums}人参与 | ${result.orderNums}次分享"
                        mHeadBinding.inviteCode.text = result.invitationCode
                        mHeadBinding.inviteCodeText.text = result.targetCode
                        // The create time string is parsed with the pattern yyyy-MM-dd HH:mm:ss
                        // into a long, which is compared with the current time.
                        val createTime = TimeHelper.formatTimeToLong(
                            result.createTime,
                            "yyyy-MM-dd HH:mm:ss"
                        )

                        // The code-entry group is shown when a targetCode exists. When it is
                        // empty, the group is hidden only after 24 * 60 * 60 * 1000 = 86,400,000
                        // ms since createTime. For example, an account created 25 hours ago with
                        // no target code gets the group hidden.
                        if (StringHelper.isNotEmpty(result.targetCode)) {
                            setVisible(mHeadBinding.inviteCodeTextGroup)
                        } else if (StringHelper.isEmpty(result.targetCode)) {
                            // 大于24小时，隐藏
                            if ((TimeHelper.getNowTime() - createTime) > 24 * 60 * 60 * 1000) {
                                setGone(mHeadBinding.inviteCodeTextGroup)
                            } else {
                                //推荐码填写
                                setVisible(mHeadBinding.inviteCodeTextGroup)
                            }
                        }
                        return@observe
                    }

                    showWarnToast(response.msg)

                    return@observe
                }
                showWarnToast(R.string.net_error)
            }
        }
    }

    /**
     * Shows the three raw values and builds three sentences, each with its value highlighted. The
     * recharge value gets a percent sign. For example, recharge "5" is shown as "5%".
     */
    private fun initShowGroup1(friendIncome: String, incomeNum: String, recharge: String) {
        mHeadBinding.inviteReward1.text = friendIncome
        mHeadBinding.inviteReward2.text = incomeNum
        mHeadBinding.inviteReward3.text = "$recharge%"
        // The span is used only for colour. The theme red is applied without an underline, and
        // onClick does nothing. One span object is reused for all three strings.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {}
        }

        val strTarget = "${friendIncome}钻石"
        val strSpan1 = "好友登录成功获得${strTarget}"

        val spannable1 = SpannableString(strSpan1)
        // indexOf finds the value followed by its suffix after the fixed prefix. For example,
        // friendIncome "10" gives the target "10钻石", and the range covers exactly those characters
        // at the end of the sentence.
        spannable1.setSpan(
            clickableSpan,
            strSpan1.indexOf(strTarget), strSpan1.indexOf(strTarget) + strTarget.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mHeadBinding.inviteReward1Text.text = spannable1

        val strTarget2 = "${incomeNum}钻石"
        val strSpan2 = "好友连续活跃7天获得${strTarget2}"
        val spannable2 = SpannableString(strSpan2)
        spannable2.setSpan(
            clickableSpan,
            strSpan2.indexOf(strTarget2), strSpan2.indexOf(strTarget2) + strTarget2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mHeadBinding.inviteReward2Text.text = spannable2

        val strTarget3 = "${recharge}%"
        val strSpan3 = "好友充值金额的${strTarget3}"
        val spannable3 = SpannableString(strSpan3)
        spannable3.setSpan(
            clickableSpan,
            strSpan3.indexOf(strTarget3), strSpan3.indexOf(strTarget3) + strTarget3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mHeadBinding.inviteReward3Text.text = spannable3
    }

    /**
     * Drops the binding after the superclass teardown, so mBinding cannot be read after this
     * point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Event bus messages are received here but ignored.
     */
    override fun eventMessageOk(message: EventMessage) {
    }
}
