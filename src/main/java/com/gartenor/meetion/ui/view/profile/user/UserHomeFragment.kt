/*
 * Shows one user's profile page, chosen by the uid argument. The page has an album pager header,
 * follow and chat buttons, and tabs whose pages are child fragments. loadDataOnce asks
 * ProfileViewModel for the user's data, and the myDataLiveData observer then fills the header,
 * draws the follow button or switches the load service to an error page. A follow tap first
 * reloads the user data; with isClickFollowClick set, the observer turns the fresh followState
 * into a MineFriendViewModel.followInter call, and that call's result redraws the button.
 * Pull-to-refresh and load-more either reload the data or post event-bus messages for the selected
 * tab's page, which replies through eventMessageOk.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentUserHomeBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.SayHelloHelper
import com.gartenor.meetion.helper.chat.listener.OnLineListener
import com.gartenor.meetion.helper.chat.net.TUIHttpUtils
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.adapter.profile.AlbumViewPagerAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.MineFriendViewModel
import com.gartenor.meetion.ui.model.profile.ProfileViewModel
import com.gartenor.meetion.ui.view.profile.attention.MineVisitorFragment
import com.google.android.material.tabs.TabLayout
import kotlin.math.min

class UserHomeFragment: BaseFragment() {

    private var _binding: FragmentUserHomeBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView, so
     * asynchronous callbacks check _binding first.
     */
    private val mBinding get() = _binding!!
    /**
     * Index of the selected tab, 0 by default; the refresh and load-more listeners branch on it.
     */
    private var currentPosition = 0
    /**
     * Last successful user data, null until the first load succeeds; a failed response shows the
     * error page only while this is null and a toast otherwise.
     */
    private var currentUserData: ModelResponse.UserInfoHomeData? = null
    /**
     * Set by onFollowClick so that the next user-data response sends a follow request instead of
     * only redrawing the button; cleared after each successful response.
     */
    private var isClickFollowClick = false
    /**
     * Set when the loaded user has a userState other than "0". While it is true, the load
     * service's retry does nothing. Every user-data response resets it.
     */
    private var isLogoutError = false

    companion object {
        private const val ARG_PARAM_UID = "ARG_PARAM_UID"
    }

    /**
     * Uid read from ARG_PARAM_UID; if it stays empty, initView finishes the activity.
     */
    private var currentUid = ""
    /**
     * Filled by initHead from userSex, where any value other than "男" becomes "女"; onChatClick
     * passes it to SayHelloHelper.
     */
    private var currentSex = ""
    /**
     * Head image first, then album images. The header adapter is built on this same list, so
     * initHead refills it in place rather than replacing it.
     */
    private val listImage: ArrayList<String> = arrayListOf()
    private val mHeadAdapter by lazy { AlbumViewPagerAdapter(listImage) }
    /**
     * Tab pages in tab order: two for another user, three on the viewer's own profile.
     */
    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    private val mMineViewModel by lazy { ViewModelProvider(this, InjectorProvider.getProfileFactory())[ProfileViewModel::class.java] }

    private val mViewModel by lazy { ViewModelProvider(this, InjectorProvider.getMineFriendFactory())[MineFriendViewModel::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the uid stays empty.
        arguments?.let {
            currentUid = it.getString(ARG_PARAM_UID,"")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        setStatusBarLightMode()
        _binding = FragmentUserHomeBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    /**
     * Also reused for retries and for REFRESH_USERINFO, so every reload shows the loading page
     * again.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadMyData()
    }

    private fun loadMyData() {
        mMineViewModel.myData(currentUid)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a uid there is nothing to load, so the host activity is closed before any
        // listener is set up.
        if (StringHelper.isEmpty(currentUid)) {
            mActivity.finish()
            return
        }
        mBinding.click = ProxyClick()
        // Must run before initGetOnLine, which builds its query from the page list that this call
        // fills.
        initHeadTab()
        // Tab 0 is selected first and has nothing to page, so the footer starts in the
        // no-more-data state.
        mBinding.mSmartRefreshLayout.setNoMoreData(true)
        initSmart()

        if (AppConfig.minePhoneIsManagerAccount()) {
            initGetOnLine()
        }
        // The title background fades in over half the screen width. With widthPixels 1080 the
        // threshold is 540, so scrollY 270 gives alpha 0.5 and anything past 540 is fully opaque.
        // The status bar stays light only within the first 10 px.
        mBinding.mNestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > AppHelper.widthPixels / 2) {
                mBinding.titleViewBg.setBackgroundColor(Color.WHITE)
                mBinding.titleViewBg.alpha = 1f
                setStatusBarDarkMode()
            } else {
                mBinding.titleViewBg.setBackgroundColor(Color.WHITE)
                mBinding.titleViewBg.alpha = min(scrollY.toFloat() / (AppHelper.widthPixels / 2), 1f)
                if (scrollY < 10) {
                    setStatusBarLightMode()
                } else {
                    setStatusBarDarkMode()
                }
            }
        }

        // A visit is recorded only when viewing someone else's profile.
        if (currentUid != appViewModel.userId.value) {
            mViewModel.visitor(currentUid)
        }

    }

    /**
     * Queries the online state of currentUid, adding it once for each page fragment. Each result
     * rewrites the same status label, so the last result decides it: "Online" shows it in green,
     * "PushOnline" shows it in gray, and any other status hides it.
     */
    private fun initGetOnLine() {
        val list = arrayListOf<String>()
        for (item in this.list) {
            list.add(currentUid)
        }
        if (list.size == 0) {
            return
        }
        TUIHttpUtils.getOnlineUserList(list, object : OnLineListener {
            override fun onSuccess(result: ArrayList<ModelResponse.QueryResult>) {
                // The callback can arrive after onDestroyView, when mBinding would throw.
                if (_binding == null) return
                for (item in result) {
                    val userId = item.to_Account
                    val status = item.status
                    mBinding.userStatus.text = if (status == "Online") {
                        "在线"
                    } else if (status == "PushOnline") {
                        "离线"
                    } else {
                        ""
                    }
                    if (status == "Online") {
                        setVisible(mBinding.userStatus)
                        mBinding.userStatus.setTextColor(Color.parseColor("#00ff00"))
                        mBinding.userStatus.setStrokeColor(Color.parseColor("#00ff00"))
                    } else if (status == "PushOnline") {
                        setVisible(mBinding.userStatus)
                        mBinding.userStatus.setTextColor(AppHelper.getColors(R.color.textColorGray))
                        mBinding.userStatus.setStrokeColor(AppHelper.getColors(R.color.textColorGray))
                    } else {
                        setGone(mBinding.userStatus)
                        mBinding.userStatus.setTextColor(AppHelper.getColors(R.color.textColorGray))
                        mBinding.userStatus.setStrokeColor(AppHelper.getColors(R.color.textColorGray))
                    }
                }
            }
        })
    }

    private fun initSmart() {
        val smart = mBinding.mSmartRefreshLayout
        // Tab 0 reloads the user data directly. Tabs 1 and 2 are asked through event-bus messages,
        // and the end of their refresh comes back as FINISH_MINE_DYNAMIC_LIST in eventMessageOk.
        smart.setOnRefreshListener {
            when (currentPosition) {
                0 -> {
                    loadMyData()
                }
                1 -> {
                    EventBusHelper.postOk("REFRESH_MINE_DYNAMIC_LIST")
                }
                2 -> {
                    EventBusHelper.postOk("REFRESH_MINE_VISITOR_LIST")
                }
            }
        }

        smart.setOnLoadMoreListener {
            when (currentPosition) {
                0 -> {
                    // The info tab has nothing more to load, so the footer is closed at once.
                    smart.finishLoadMore()
                }
                1 -> {
                    EventBusHelper.postOk("LOAD_MORE_MINE_DYNAMIC_LIST")
                }
                2 -> {
                    EventBusHelper.postOk("LOAD_MORE_MINE_VISITOR_LIST")
                }
            }
        }
        // The error page's retry reruns loadDataOnce, except after a logout error, where the retry
        // is ignored.
        setLoadSir(mBinding.mSmartRefreshLayout) {
            if (!isLogoutError) {
                loadDataOnce()
            }
        }
    }

    /**
     * Chooses tabs by whether currentUid equals the logged-in userId. The own profile gets three
     * tabs with a visitor page and the menu, and the chat group is hidden; another user gets two
     * tabs and the chat group. mListTab and list must keep the same order, since tabs map to pages
     * by position.
     */
    private fun initHeadTab() {
        mListTab.clear()
        list.clear()
        list.add(MineInfoFragment())
        list.add(MineDynamicFragment.newInstance(currentUid))
        if (currentUid == appViewModel.userId.value) {
            mListTab.add("关于我")
            mListTab.add("动态")
            mListTab.add("访客")
            setVisible(mBinding.titleViewMenu)
            setGone(mBinding.userHomeChatGroup)
            list.add(MineVisitorFragment())
        } else {
            mListTab.add("关于TA")
            mListTab.add("动态")
            setGone(mBinding.titleViewMenu)
            setVisible(mBinding.userHomeChatGroup)
        }
        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, Color.BLACK, 16f, Color.BLACK, 20f)
        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.viewPagerTab.init(adapter, 2, false)

        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(mBinding.tabLayout, mBinding.viewPagerTab, true, 20f, 16f, Color.BLACK, Color.BLACK)

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as position 0.
                currentPosition = tab?.position ?: 0
                if (currentPosition == 0) {
                    mBinding.mSmartRefreshLayout.setNoMoreData(true)
                } else {
                    mBinding.mSmartRefreshLayout.resetNoMoreData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * The hasObservers guards keep a repeated call from adding a second observer, which would
     * handle each response twice.
     */
    override fun createObserver() {
        if (!mMineViewModel.myDataLiveData.hasObservers()) {
            mMineViewModel.myDataLiveData.observe(this) {
                // Every response first ends refresh and load-more and leaves the loading page,
                // whatever its outcome.
                mBinding.mSmartRefreshLayout.finishLoadMore()
                mBinding.mSmartRefreshLayout.finishRefresh()
                isLogoutError = false
                loadService.showSuccess()
                val result = it.getOrNull()
                if (result == null || result.isFailure()) {
                    // On failure the follow button is re-enabled and any pending follow is
                    // dropped, so the next tap starts over.
                    mBinding.btnFollow.isClickable = true
                    isClickFollowClick = false
                    // With nothing shown yet the error page offers a retry; otherwise a toast keeps the page.
                    if (currentUserData == null) {
                        if (result == null) LoadServiceHelper.showNetError(loadService) else LoadServiceHelper.showError(loadService, result.msg)
                    } else {
                        if (result == null) showWarnToast(R.string.net_error) else showWarnToast(result.msg)
                    }
                    return@observe
                }
                if (result != null && !result.isFailure()) {
                    val data = result.data ?: return@observe
                    currentUserData = data
                    // Only userState "0" is displayed. Any other value shows the logout error page
                    // and hides the chat group.
                    if (currentUserData!!.userState == "0") {
                        // Sends the loaded data as JSON to event-bus listeners of
                        // GET_CURRENT_USER_DETAIL_INFO.
                        EventBusHelper.postStringOk("GET_CURRENT_USER_DETAIL_INFO", JsonHelper.beanToJson(data))
                        // The button stays disabled here until the followInter observer re-enables
                        // it. The exception is an unlisted followState, which re-enables it
                        // directly.
                        if (isClickFollowClick) {
                            currentUserData?.let { userData ->
                                val followState = userData.followState
                                // The current followState is mapped to a followInter action. "4"
                                // is sent as "3", other listed states pass through, and a missing
                                // state is sent as "0". Unlisted values send nothing and re-enable
                                // the button.
                                if (StringHelper.isEmpty(followState).not() && followState != null) {
                                     when (followState) {
                                        "0" -> {
                                            mViewModel.followInter(currentUid, "0")
                                        }
                                        "1" -> {
                                            mViewModel.followInter(currentUid, "1")
                                        }
                                        "2" -> {
                                            mViewModel.followInter(currentUid, "2")
                                        }
                                        "4" -> {
                                            mViewModel.followInter(currentUid, "3")
                                        }
                                        else -> {
                                            mBinding.btnFollow.isClickable = true
                                        }
                                    }
                                } else {
                                    mViewModel.followInter(currentUid, "0")
                                }
                            }
                        } else {
                            // A plain load or refresh only redraws the button from the current
                            // state.
                            initShowFollowBtn(data.followState)
                        }
                        // Cleared in both branches so that later refreshes never send another
                        // follow request.
                        isClickFollowClick = false
                        initHead(data)
                    } else {
                        isLogoutError = true
                        LoadServiceHelper.showLogoutError(loadService)
                        setGone(mBinding.userHomeChatGroup)
                    }
                }
            }
        }

        if (!mViewModel.followInterLiveData.hasObservers()) {
            mViewModel.followInterLiveData.observe(this) {
                // Re-enabled on every response, including failures, so a failed follow can be
                // tried again.
                mBinding.btnFollow.isClickable = true
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data ?: return@observe
                EventBusHelper.postOk("REFRESH_MINE_FOLLOW")
                // Keeps the cached state in step with the button drawn from the response.
                currentUserData?.followState = data.followState
                initShowFollowBtn(data.followState)
            }
        }

        initAccostButtonLiveData()

        if (!mViewModel.visitorLiveData.hasObservers()) {
            // the visit is only recorded; the response is not used
            mViewModel.visitorLiveData.observe(this) {
            }
        }
    }

    /**
     * Each response re-enables the chat button. The page changes only when the response's
     * accostUserId matches the displayed user; then accostState becomes "1", sendAccount is
     * called, and the chat button shows only its background label.
     */
    private fun initAccostButtonLiveData() {
        if (!mViewModel.accostButtonLiveData.hasObservers()) {
            mViewModel.accostButtonLiveData.observe(this) {
                mBinding.btnChatGroup.isClickable = true
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                if (currentUserData != null && currentUserData!!.userId == mViewModel.accostUserId ) {
                    currentUserData!!.accostState = "1"
                    mViewModel.sendAccount(currentUserData!!.userId)
                    mBinding.btnChatBg.setBgShapeColor(AppHelper.getColors(R.color.btn_bg_F5F5F5), AppHelper.getColors(R.color.btn_bg_F5F5F5))
                    mBinding.btnChatBg.text = "私聊"
                    mBinding.btnChat.text = ""
                    setGone(mBinding.btnChat)
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        when(message.type) {
            "REFRESH_USERINFO" ->{
                loadDataOnce()
            }
            "FINISH_MINE_DYNAMIC_LIST" -> {
                // The dynamic page signals that its refresh or load is done, so both indicators
                // stop.
                mBinding.mSmartRefreshLayout.finishRefresh()
                mBinding.mSmartRefreshLayout.finishLoadMore()
            }
        }
    }

    // 初始化用户信息展示
    private fun initHead(userInfo: ModelResponse.UserInfoHomeData) {
        mBinding.stvLevel.text = userInfo.grade

        // The label is visible for any non-empty userAuth other than "0". "1" and "3" share the
        // same text.
        if (!StringHelper.isEmpty(userInfo.userAuth) && userInfo.userAuth != "0") {
            setVisible(mBinding.userAuthTv)
        } else {
            setGone(mBinding.userAuthTv)
        }
        mBinding.userAuthTv.text = when (userInfo.userAuth) {
            "1" -> {
                "实名认证"
            }
            "2" -> {
                "真人认证"
            }
            "3" -> {
                "实名认证"
            }
            else -> {
                ""
            }
        }

        // The mood row appears only when both name and image are present; otherwise it is cleared,
        // so an earlier load's mood does not remain.
        if (StringHelper.isNotEmpty(userInfo.moodName) && StringHelper.isNotEmpty(userInfo.moodFile)) {
            mBinding.moodText.text = userInfo.moodName ?: ""
            GlideHelper.loadCircleAvatar(mBinding.moodImage, userInfo.moodFile, R.mipmap.icon_default_header)
            setVisible(mBinding.moodGroup)
        } else {
            mBinding.moodText.text = ""
            mBinding.moodImage.setImageDrawable(null)
            setGone(mBinding.moodGroup)
        }

        mBinding.userNameTv.text = userInfo.userName
        // Exactly one of profileBoy and profileGirl is visible, but both receive the age text, so
        // either one shows it.
        if (userInfo.userSex == "男") {
            currentSex = "男"
            setVisible(mBinding.profileBoy)
            setGone(mBinding.profileGirl)
        } else {
            currentSex = "女"
            setGone(mBinding.profileBoy)
            setVisible(mBinding.profileGirl)
        }

        val birth = userInfo.userBirth
        // birth must be numeric text in yyyyMMdd form. The age is the elapsed milliseconds divided
        // by 365 days and truncated, so an elapsed 10 × 365 days plus 200 days gives 10.
        if (StringHelper.isLongNumber(birth)) {
            val birthday = TimeHelper.formatTimeToLong(birth, "yyyyMMdd")
            val age = (System.currentTimeMillis() - birthday) / (365L * 24 * 60 * 60 * 1000)
            mBinding.profileBoy.text = "$age"
            mBinding.profileGirl.text = "$age"
        } else {
            mBinding.profileBoy.text = "未知"
            mBinding.profileGirl.text = "未知"
        }


        mBinding.userSignTv.text = if (StringHelper.isEmpty(userInfo.userSign)) "这个人很懒，还没有添加交友宣言哦~" else userInfo.userSign

        mBinding.userUidTv.text = userInfo.userId

        // With userHead "h" and userAlbum "a,b" the list becomes [h, a, b]; an empty album gives
        // just [h].
        listImage.clear()
        listImage.add(userInfo.userHead)
        val album = userInfo.userAlbum
        if (StringHelper.isNotEmpty(album)) {
            val albums = album.split(",")
            listImage.addAll(albums)
        }

        // The adapter is reassigned on each load so the pager rebinds the refilled list, and the
        // indicator restarts at page 0.
        mBinding.viewPager.adapter = mHeadAdapter
        mBinding.viewPagerIndicator.setDefaultSize(3, 6, 12, 6, 6)
        mBinding.viewPagerIndicator.updateUpWithViewPager2(mBinding.viewPager, 0)

    }

    /**
     * A null or empty state is drawn like "0". "0" and "1" share the red style and differ only in
     * label. "2", "3" and any unlisted value use the theme color with dark text, each with its own
     * label.
     */
    private fun initShowFollowBtn(
        followState: String?,
    ) {
        if (followState == null || StringHelper.isEmpty(followState)) {
            mBinding.btnFollow.setBgShapeColor(AppHelper.getColors(R.color.textColorRedLightTheme), AppHelper.getColors(R.color.textColorRedTheme))
            mBinding.btnFollow.text = "关注"
            mBinding.btnFollow.setTextColor(Color.WHITE)
        } else {
            when (followState) {
                "0" -> {
                    mBinding.btnFollow.setBgShapeColor(AppHelper.getColors(R.color.textColorRedLightTheme), AppHelper.getColors(R.color.textColorRedTheme))
                    mBinding.btnFollow.text = "关注"
                    mBinding.btnFollow.setTextColor(Color.WHITE)
                }
                "1" -> {
                    mBinding.btnFollow.setBgShapeColor(AppHelper.getColors(R.color.textColorRedLightTheme), AppHelper.getColors(R.color.textColorRedTheme))
                    mBinding.btnFollow.text = "回关"
                    mBinding.btnFollow.setTextColor(Color.WHITE)
                }
                "2" -> {
                    mBinding.btnFollow.setBgShapeColor(AppHelper.getColors(R.color.theme_color), AppHelper.getColors(R.color.theme_color))
                    mBinding.btnFollow.text = "互关"
                    mBinding.btnFollow.setTextColor(Color.parseColor("#353535"))
                }
                "3" -> {
                    mBinding.btnFollow.setBgShapeColor(AppHelper.getColors(R.color.theme_color), AppHelper.getColors(R.color.theme_color))
                    mBinding.btnFollow.text = "取消关注"
                    mBinding.btnFollow.setTextColor(Color.parseColor("#353535"))
                }
                else -> {
                    mBinding.btnFollow.setBgShapeColor(AppHelper.getColors(R.color.theme_color), AppHelper.getColors(R.color.theme_color))
                    mBinding.btnFollow.text = "已关注"
                    mBinding.btnFollow.setTextColor(Color.parseColor("#353535"))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; mBinding throws from here on until the view is created again.
        _binding = null
    }

    /**
     * Set as the binding's click handler in initView. Each handler drops rapid repeat taps through
     * ClickHelper.isFastClick.
     */
    inner class ProxyClick {

        fun onCopyClick() {
            if (ClickHelper.isFastClick()) return
            // Nothing is copied until user data has loaded.
            if (currentUserData == null) return
            if (StringHelper.isNotEmpty(currentUserData!!.userId)) {
                KeyBoardHelper.copyToClipboard(mActivity, "${currentUserData!!.userId}")
                ToastHelper.showSuccessToast("复制成功")
            }
        }

        fun onEditMineInfoClick() {
            if (ClickHelper.isFastClick()) return
            // Opens the editor by passing its class name to the container activity.
            startContainerActivity(EditUserHomeFragment::class.java.name)
        }

        /**
         * Disables the button and reloads the user data; the myDataLiveData observer then sends
         * the follow request from the fresh followState.
         */
        fun onFollowClick() {
            if (ClickHelper.isFastClick()) return
            mBinding.btnFollow.isClickable = false
            isClickFollowClick = true
            loadMyData()
        }


        fun onChatClick() {
            if (ClickHelper.isFastClick()) return
            // currentSex stays empty until initHead has run once.
            SayHelloHelper.setSayHello(mActivity, currentUid, currentSex, true)
        }

    }
}
