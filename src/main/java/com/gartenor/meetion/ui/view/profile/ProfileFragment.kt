/*
 * Shows the signed-in user's profile screen. Views are filled from the user info and detail held
 * by appViewModel, and ProfileViewModel and PointViewModel are asked for fresh data when those are
 * missing or a refresh is wanted. Results come back through LiveData observers registered in
 * createObserver, which cache the data through CacheHelper and redraw through the two initShowInfo
 * overloads. loadDataOnce drives every full refresh, and pull-to-refresh, mood and status changes,
 * the pay dialog and bus events all route back through it. Taps in the layout reach ProxyClick,
 * which opens container screens, dialogs or a chat.
 */
package com.gartenor.meetion.ui.view.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentProfileBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.gartenor.meetion.ui.model.point.PointViewModel
import com.gartenor.meetion.ui.model.profile.ProfileViewModel
import com.gartenor.meetion.ui.view.friend.NewUserHintFragment
import com.gartenor.meetion.ui.view.point.PointHistoryFragment
import com.gartenor.meetion.ui.view.point.PointWithdrawHomeFragment
import com.gartenor.meetion.ui.view.point.manager.ManagerHomeActivity
import com.gartenor.meetion.ui.view.profile.attention.MineFollowAndFansFragment
import com.gartenor.meetion.ui.view.profile.auth.MineAuthFragment
import com.gartenor.meetion.ui.view.profile.diamond.DiamondHomeFragment
import com.gartenor.meetion.ui.view.profile.setting.SettingFragment
import com.gartenor.meetion.ui.view.profile.status.MoodDialogFragment
import com.gartenor.meetion.ui.view.profile.status.OnlineStatusDialogFragment
import com.gartenor.meetion.ui.view.profile.status.PayOfflineFragment
import com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 我的
 */
class ProfileFragment : BaseFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroy; mBinding
     * throws if read outside that window.
     */
    private var _binding: FragmentProfileBinding? = null

    /**
     * Non-null accessor through which every view in this fragment is reached.
     */
    internal val mBinding get() = _binding!!
    /**
     * Created on first use and scoped to this fragment, so its LiveData outlives a single observer
     * registration; the factory supplies its dependencies.
     */
    internal val mViewModel by lazy { ViewModelProvider(this, InjectorProvider.getProfileFactory()).get(ProfileViewModel::class.java) }
    /**
     * Uses a separate factory looked up by the view model's canonical class name.
     */
    private val mPointViewModel by lazy { ViewModelProvider(this, InjectorProvider.getFactoryNew(PointViewModel::class.java.canonicalName!!)).get(PointViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStatusBarDarkMode()
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Starts the init-data request and the point-balance request; neither result is read here,
     * both arrive only through the observers set up in createObserver.
     */
    override fun loadDataOnce() {
        mViewModel.myInit()
        initRefreshPoint()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The ad test entry is shown only on a manager account phone.
        if (AppConfig.minePhoneIsManagerAccount()) {
            mBinding.itemAdTest.setVisible()
        } else {
            mBinding.itemAdTest.setGone()
        }
        // Shown under the same flag that gates onPointManagerClick.
        if (AppConfig.isShowWithdrawBtn()) {
            mBinding.profilePoint.setVisible()
        } else {
            mBinding.profilePoint.setGone()
        }
        // Hands the layout its click target; the layout's click bindings call the ProxyClick
        // methods.
        mBinding.setClick(ProxyClick())
        initShowInfo()
        // Pull-to-refresh reruns the full load; the spinner is stopped in the myInit observer.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }
    }

    //初始化显示信息
    private fun initShowInfo() {
        // Draws from what appViewModel already holds; when a part is missing a request is fired
        // instead, and its observer calls initShowInfo again once data arrives.
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            //用户等级
            mBinding.stvLevel.text = userInfo.interval
            //状态
            if (userInfo.onlineStatus == "1") {
                // Only onlineStatus "1" gets the online style; any other value, empty included,
                // gets the hidden style.
                val statusDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_online_small)
                mBinding.profileStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(statusDrawable, null, null, null)
                mBinding.profileStatus.text = "在线"
                mBinding.profileStatus.setTextColor(Color.parseColor("#FF7171"))
                mBinding.profileStatusBg.setBgColor(Color.parseColor("#FFECEC"))
            } else {
                val statusDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_offline_small)
                mBinding.profileStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(statusDrawable, null, null, null)
                mBinding.profileStatus.text = "隐身"
                mBinding.profileStatus.setTextColor(Color.parseColor("#BBBBBB"))
                mBinding.profileStatusBg.setBgColor(Color.parseColor("#F2F2F2"))
            }
        } else {
            // The myPersonal observer caches the result and redraws through this method.
            mViewModel.myPersonal()
        }

        // The detail part is checked independently of the user part, so one call can fire both
        // requests.
        val userInfoDetail = appViewModel.userInfoDetail.value
        if (userInfoDetail != null) {
            initShowInfo(userInfoDetail)
        } else {
            mViewModel.myInit()
        }
    }

    override fun createObserver() {
        initGetUserPointLiveData()
        // The hasObservers guard keeps a repeated createObserver call from adding a second
        // observer, which would run each callback twice per result.
        if (!mViewModel.myPersonalLiveData.hasObservers()) {
            mViewModel.myPersonalLiveData.observe(this) { it ->
                val value = it.getOrNull()
                // A null from getOrNull means the call itself failed and gives the generic network
                // toast; a server-side failure shows the server's message instead.
                if (value == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (value.isFailure()) {
                    showWarnToast(value.msg)
                    return@observe
                }
                val data = value.data ?: return@observe
                // Copies the token of the user already held onto the new data, or an empty string
                // if none is held, before it is cached.
                data.userToken = appViewModel.userInfo.value?.userToken ?: ""
                // The user is cached only when both the id and the sig are present; the screen is
                // redrawn either way from whatever appViewModel then holds.
                if (StringHelper.isNotEmpty(data.userId) && StringHelper.isNotEmpty(data.txCloudUserSig)) {
                    CacheHelper.setUser(data)
                }
                initShowInfo()
            }
        }
        if (!mViewModel.updateUserMoodLiveData.hasObservers()) {
            mViewModel.updateUserMoodLiveData.observe(this) { it ->
                val value = it.getOrNull()
                if (value == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (value.isFailure()) {
                    showWarnToast(value.msg)
                    return@observe
                }
                // A saved mood change triggers a full reload so the new mood is drawn from fresh
                // data.
                loadDataOnce()
            }
        }
        if (!mViewModel.myInitLiveData.hasObservers()) {
            mViewModel.myInitLiveData.observe(this) { it ->
                mBinding.smartRefreshLayout.finishRefresh()
                val value = it.getOrNull()
                if (value == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (value.isFailure()) {
                    showWarnToast(value.msg)
                    return@observe
                }
                val data = value.data ?: return@observe
                CacheHelper.setUserDetail(data)
                // Only once a detail is held: the myPersonal observer asks for the detail again
                // while none is, so after a failed one the two requests would repeat endlessly.
                mViewModel.myPersonal()
                initShowInfo(data)
                // The hint dialog appears only when the cache says it has not yet been shown for
                // this user id and the server reports firstMy as "0"; showNow adds it at once.
                if (CacheHelper.getIsFirstShowUpdateInfoHint(data.userId) && data.firstMy == "0") {
                    NewUserHintFragment.newInstance().showNow(mActivity.supportFragmentManager, "NewUserHintFragment")
                }
            }
        }
    }

    private fun initRefreshPoint() {
        // The balance is delivered to the observer set up in initGetUserPointLiveData.
        mPointViewModel.getUserPoint()
    }

    //获取用户积分信息回调
    private fun initGetUserPointLiveData() {
        if (!mPointViewModel.getUserPointLiveData.hasObservers()) {
            mPointViewModel.getUserPointLiveData.observe(this) {
                val data = it.getOrNull()
                // Any failure resets both labels to zero rather than leaving an earlier balance on
                // screen.
                if (data == null || data.isFailure()) {
                    mBinding.minePoint.text = "0"
                    mBinding.minePointMoney.text = "可提现0元"
                } else {
                    data.data?.apply {
                        mBinding.minePoint.text = this.toString()
                        // Money is points divided by 100 as a Double, so 250 points gives
                        // "可提现2.5元" and 300 gives "可提现3.0元".
                        mBinding.minePointMoney.text = "可提现" + this.toDouble() / 100 + "元"
                    }
                }
            }
        }
    }

    //初始化用户状态切换弹框
    internal fun initShowPayStatusDialog() {
        // Waits 300 ms in the fragment's lifecycle scope before showing the dialog; the coroutine
        // is cancelled if that lifecycle ends first.
        lifecycleScope.launch {
            delay(300)
            this@ProfileFragment.mActivity.runOnUiThread {
                val payOfflineFragment = PayOfflineFragment.newInstance()
                payOfflineFragment.showNow(mActivity.supportFragmentManager, "PayOfflineFragment")
                // The listener is set right after showNow; a refresh reported by the dialog reruns
                // the full load.
                payOfflineFragment.setOnItemClickListener(object : PayOfflineFragment.OnItemClickListener {
                    override fun setOnRefresh() {
                        this@ProfileFragment.loadDataOnce()
                    }
                })
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // REFRESH_GET_USERINFO refetches everything, REFRESH_POINT only the balance,
        // REFRESH_USERINFO only redraws from cached values with no request; any other type is
        // ignored.
        when (message.type) {
            "REFRESH_GET_USERINFO" -> {
                loadDataOnce()
            }

            "REFRESH_POINT" -> {
                initRefreshPoint()
            }

            "REFRESH_USERINFO" -> {
                initShowInfo()
            }
        }
    }

    /**
     * Sex, diamond entry and mood come from appViewModel.userInfo and are skipped when it is null,
     * leaving those views as they were; the other fields come from the given detail.
     */
    private fun initShowInfo(data: ModelResponse.UserInfoDetail) {
        mBinding.profileNickname.text = data.userName
        GlideHelper.loadCircleAvatar(mBinding.profileAvatar, AppConfig.getAvatarUrl(data.userHead), 2131755209)

        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            // Only the exact value "男" shows the boy badge; every other value, empty included,
            // shows the girl badge.
            if (userInfo.userSex == "男") {
                mBinding.profileBoy.setVisible()
                mBinding.profileGirl.setGone()
            } else {
                mBinding.profileBoy.setGone()
                mBinding.profileGirl.setVisible()
            }
            // allData "1" hides the get-diamond entry; any other value shows it.
            if (StringHelper.isNotEmpty(userInfo.allData) && userInfo.allData == "1") {
                mBinding.profileGetDiamond.setGone()
            } else {
                mBinding.profileGetDiamond.setVisible()
            }
            // The mood is shown only when id, name and file are all present; otherwise text, image
            // and group are cleared so an earlier mood does not stay on screen.
            if (StringHelper.isNotEmpty(userInfo.moodId) && StringHelper.isNotEmpty(userInfo.moodName) && StringHelper.isNotEmpty(userInfo.moodFile)) {
                mBinding.profileAddMood.setGone()
                mBinding.profileMoodContent.text = userInfo.moodName
                GlideHelper.loadImage(mBinding.profileMoodImage, userInfo.moodFile, 2131755209)
                mBinding.profileMoodImageGroup.setVisible()
            } else {
                mBinding.profileAddMood.setVisible()
                mBinding.profileMoodContent.text = ""
                mBinding.profileMoodImage.setImageDrawable(null)
                mBinding.profileMoodImageGroup.setGone()
            }
        }

        if (data.userVip == "1") {
            mBinding.profileVip.setVisible()
        } else {
            mBinding.profileVip.setGone()
        }

        val tvAuth = mBinding.profileAuth
        tvAuth.run {
            // The badge is visible for any non-empty value other than "0", but text is set only
            // for "1", "2" and "3", so any other value shows an empty badge.
            if (!StringHelper.isEmpty(data.userAuth) && data.userAuth != "0") {
                setVisible()
            } else {
                setGone()
            }
            text = when (data.userAuth) {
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
        }
        val userBirth = data.userBirth
        // Age is the elapsed time since the yyyyMMdd birth date divided by a fixed 365-day year
        // and truncated; 7,300 elapsed days gives 20. Both badges get the age because only one of
        // them is visible.
        if (StringHelper.isLongNumber(userBirth)) {
            val longTime = TimeHelper.formatTimeToLong(userBirth, "yyyyMMdd")
            val oneYear = 365 * 24 * 60 * 60 * 1000L
            val localYear = (System.currentTimeMillis() - longTime) / oneYear
            mBinding.profileBoy.text = localYear.toString()
            mBinding.profileGirl.text = localYear.toString()
        } else {
            mBinding.profileBoy.text = "未知"
            mBinding.profileGirl.text = "未知"
        }
        // Empty counts are shown as "0".
        mBinding.profileFriendTv.text = if (StringHelper.isNotEmpty(data.friendNum)) data.friendNum else "0"
        mBinding.profileFollowTv.text = if (StringHelper.isNotEmpty(data.followNum)) data.followNum else "0"
        mBinding.profileFansTv.text = if (StringHelper.isNotEmpty(data.fansNum)) data.fansNum else "0"
        mBinding.profileVisitorTv.text = if (StringHelper.isNotEmpty(data.visitorNum)) data.visitorNum else "0"
        mBinding.profileDiamondTv.text = if (StringHelper.isNotEmpty(data.diamondsNum)) data.diamondsNum else "0"
    }

    /**
     * The binding is released here, after which mBinding throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Target for the layout's click bindings; most handlers first drop a tap that ClickHelper
     * reports as too fast.
     */
    inner class ProxyClick {
        fun onUserHomeClick() {
            if (ClickHelper.isFastClick()) return
            val bundle = Bundle()
            // Passes this user's own id, so the user home screen opens on this profile.
            bundle.putString("ARG_PARAM_UID", appViewModel.userId.value.toString())
            this@ProfileFragment.startContainerActivity(UserHomeFragment::class.java.name, bundle)
        }

        fun onEditUserClick() {
            if (ClickHelper.isFastClick()) return
            this@ProfileFragment.startContainerActivity(EditUserHomeFragment::class.java.name)
        }

        fun onUserCharmClick() {
            if (ClickHelper.isFastClick()) return
            this@ProfileFragment.startContainerActivity(CharmValueFragment::class.java.name)
        }

        /**
         * 1 opens friends, 2 follows, 3 fans; any other number opens visitors.
         */
        fun onMineFansOrFollowClick(type: Int) {
            if (ClickHelper.isFastClick()) return
            val bundle = Bundle()
            when (type) {
                1 -> {
                    bundle.putString("PARAM", "friend")
                }

                2 -> {
                    bundle.putString("PARAM", "follow")
                }

                3 -> {
                    bundle.putString("PARAM", "fans")
                }

                else -> {
                    bundle.putString("PARAM", "visitor")
                }
            }
            this@ProfileFragment.startContainerActivity(MineFollowAndFansFragment::class.java.name, bundle)
        }

        fun onDiamondClick() {
            if (ClickHelper.isFastClick()) return
            this@ProfileFragment.startContainerActivity(DiamondHomeFragment::class.java.name)
        }

        //点击提现
        fun onWithdrawClick() {
            this@ProfileFragment.startContainerActivity(PointWithdrawHomeFragment::class.java.canonicalName)
        }

        fun onWatchVideoAdClick() {
            // Only posts an event on the bus; eventMessageOk in this fragment has no case for it.
            EventBusHelper.postOk("GET_POINT_VIDEO_TYPE")
        }

        //点击积分
        fun onPointClick() {
            // Does nothing until user info is held.
            if (appViewModel.userInfo.value == null) return
            val bundle = Bundle()
            bundle.putString("type", "all")
            this@ProfileFragment.startContainerActivity(PointHistoryFragment::class.java.canonicalName, bundle)
        }

        //状态
        fun onOnlineStatusClick() {
            if (ClickHelper.isFastClick()) return
            val onlineStatusDialogFragment = OnlineStatusDialogFragment()
            onlineStatusDialogFragment.showNow(mActivity.supportFragmentManager, "OnlineStatusDialogFragment")
            onlineStatusDialogFragment.setOnItemClickListener(object : OnlineStatusDialogFragment.OnItemClickListener {
                override fun setOnItemClick(status: Int) {
                    // Status 2 draws the hidden style and reloads, 3 opens the pay dialog, and any
                    // other value sends an online update, draws the online style at once and
                    // reloads.
                    if (status != 2 && status != 3) {
                        mViewModel.updateUserOnLine("1", "")
                        val statusDrawable = ContextCompat.getDrawable(this@ProfileFragment.mActivity, R.mipmap.icon_online_small)
                        mBinding.profileStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(statusDrawable, null, null, null)
                        mBinding.profileStatus.text = "在线"
                        mBinding.profileStatus.setTextColor(Color.parseColor("#FF7171"))
                        mBinding.profileStatusBg.setBgColor(Color.parseColor("#FFECEC"))
                        loadDataOnce()
                    } else {
                        if (status == 2) {
                            val statusDrawable = ContextCompat.getDrawable(this@ProfileFragment.mActivity, R.mipmap.icon_offline_small)
                            mBinding.profileStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(statusDrawable, null, null, null)
                            mBinding.profileStatus.text = "隐身"
                            mBinding.profileStatus.setTextColor(Color.parseColor("#BBBBBB"))
                            mBinding.profileStatusBg.setBgColor(Color.parseColor("#F2F2F2"))
                            loadDataOnce()
                        } else {
                            initShowPayStatusDialog()
                        }
                    }
                }
            })
        }

        fun onAuthClick() {
            if (ClickHelper.isFastClick()) return
            this@ProfileFragment.startContainerActivity(MineAuthFragment::class.java.name)
        }

        fun onPointManagerClick() {
            // Opens the manager screen only when the withdraw flag is on.
            if (AppConfig.isShowWithdrawBtn()) {
                startActivity(ManagerHomeActivity::class.java)
            }
        }

        fun onMoodClick() {
            if (ClickHelper.isFastClick()) return
            val moodDialogFragment = MoodDialogFragment.newInstance()
            moodDialogFragment.showNow(mActivity.supportFragmentManager, "MoodDialogFragment")
            moodDialogFragment.setOnItemClickListener(object : MoodDialogFragment.OnItemClickListener {
                override fun setOnItemClick(id: String, name: String, file: String) {
                    // Only the mood id is sent; name and file are unused, and the new mood is
                    // drawn after the updateUserMoodLiveData observer reloads.
                    mViewModel.updateUserMood(id)
                }
            })
        }

        fun onServerClick() {
            if (ClickHelper.isFastClick()) return
            // On success opens the chat screen for the returned conversation.
            mViewModel.getConversation("edQB1Vby", false, object : BaseAppViewModel.GetConversationListener {
                override fun onSuccess(conversation: V2TIMConversation) {
                    TUIConversationUtils.startChatActivity(conversation)
                }
            })
        }

        fun onHelperClick() {
            if (ClickHelper.isFastClick()) return
            this@ProfileFragment.startContainerActivity(MineHelperFragment::class.java.canonicalName)
        }

        fun onFeedbackClick() {
            if (ClickHelper.isFastClick()) return
            this@ProfileFragment.startContainerActivity(FeedbackFragment::class.java.canonicalName)
        }

        fun onAdTestClick() {
            // Hands the host activity to the ad manager's test entry.
            BaseAdManager.openTestAdADN(mActivity)
        }

        fun onSettingClick() {
            if (ClickHelper.isFastClick()) return
            this@ProfileFragment.startContainerActivity(SettingFragment::class.java.canonicalName)
        }
    }
}
