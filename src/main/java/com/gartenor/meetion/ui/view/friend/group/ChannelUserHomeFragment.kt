/*
 * Shows one channel member's profile and, depending on the viewer's role and the member's role,
 * offers admin promotion, muting and removal. Two fetches fill the screen: loadData reads the
 * user's profile for signature, gender, age, address and ID, and initGetUserInfo reads the
 * group-member record for avatar, names, role and mute time. The member's role is cached in
 * currentUserRole as "1", "2" or "3". Together with mineRole from the arguments, it decides which
 * action rows show, what the admin switch sends and whether removal goes ahead. A successful mute
 * re-fetches the member record so the shown mute time follows the change.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.entity.TUIChatUserInfo
import com.gartenor.meetion.databinding.FragmentChannelUserHomeBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.helper.chat.TUIInfoHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.gartenor.meetion.ui.model.friend.FriendHomeViewModel
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import java.util.ArrayList

/**
 * @Description：频道成员信息主页
 */
class ChannelUserHomeFragment : BaseFragment() {

    /**
     * Group ID of the channel, read once from the "channel" argument and passed to each
     * group-member query and operation.
     */
    private val channelId: String by lazy { arguments?.getString("channel", "").toString() }

    /**
     * Viewer's own role in the channel, compared as "1" or "2" against currentUserRole to decide
     * which actions are offered.
     */
    private val mineRole: String by lazy { arguments?.getString("mineRole", "").toString() }

    /**
     * User ID of the member being viewed, used for the profile lookup, the group-member calls and
     * as the private chat target.
     */
    private val friendUserId: String by lazy { arguments?.getString("friendUserId", "").toString() }

    private var currentUserInfo: ModelResponse.ChannelUserDetail? = null

    /**
     * Last member record received; the admin switch handler ignores taps until this is set, so
     * toggling does nothing before the first successful member fetch.
     */
    private var currentTUIUserInfo: V2TIMGroupMemberFullInfo? = null

    /**
     * Starts empty and is changed only by the member fetch or a successful role change; while it
     * is empty, onRemoveClick matches no rule and does nothing.
     */
    private var currentUserRole = "" //  1群主 2管理员 3成员

    /**
     * Created on first use with the factory from InjectorProvider and scoped to this fragment.
     */
    private val mViewModel: FriendHomeViewModel by lazy {
        val factory = InjectorProvider.getFriendHomeFactory()
        ViewModelProvider(this, factory).get(FriendHomeViewModel::class.java)
    }

    private var _binding: FragmentChannelUserHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; asynchronous callbacks test _binding
     * first because this getter throws once the view is gone.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChannelUserHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Shows the loading state and then fetches the profile; the success callback in loadData
     * switches the load service back to success.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    /**
     * Fetches only the profile, not the member record, so pull-to-refresh updates signature, age,
     * address and ID but leaves role, names and mute time as they were.
     */
    private fun loadData() {
        TUIInfoHelper.getUserInfo(friendUserId, object : TUIInfoHelper.GetUserListener {
            override fun onSuccess(info: TUIChatUserInfo) {
                if (_binding == null) return
                mBinding.smartRefreshLayout.finishRefresh()
                loadService.showSuccess()
                initShow(info)
            }
        })
    }

    /**
     * Starts the member fetch right away; the profile fetch runs through loadDataOnce, which the
     * load-retry action also calls again.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        initGetUserInfo()
        LoggerHelper.getLogger("").d("mineRole:$mineRole , currentUserRole:$currentUserRole")
        mBinding.friendHomeAddFriend.setVisible()
        mBinding.smartRefreshLayout.setOnRefreshListener { loadData() }
        setLoadSir(mBinding.smartRefreshLayout) { loadDataOnce() }
        initSetting()
    }

    /**
     * Fills the signature, the combined sex/age/address line and the ID row from the profile;
     * missing pieces fall back to a placeholder signature, an unknown-age text or an empty address
     * part.
     */
    private fun initShow(info: TUIChatUserInfo) {
        if (StringHelper.isEmpty(info.signature)) {
            mBinding.friendHomeSign.text = "TA很懒，还没写签名哦..."
        } else {
            mBinding.friendHomeSign.text = info.signature
        }
        val sex = if (info.getGender() == 1) "男" else "女"
        var age = ""
        var formatTime = 0L
        if (info.getBirthday() > 0) {
            // Values below 1000000 are read as yyyyMM and given day 01, for example 199005 becomes
            // 19900501 00:00:00; larger values are read as yyyyMMdd, for example 19900512.
            formatTime = if (info.getBirthday() < 1000000) { // 不是标准的年月日
                TimeHelper.formatTimeToLong(
                    info.getBirthday()
                        .toString() + "01 00:00:00", "yyyyMMdd HH:mm:ss"
                )
            } else {
                TimeHelper.formatTimeToLong(
                    info.getBirthday()
                        .toString() + " 00:00:00", "yyyyMMdd HH:mm:ss"
                )
            }
            // Whole years by integer division of elapsed milliseconds by a 365-day year, ignoring
            // leap days; for example 3650 elapsed days gives 10.
            val years = (System.currentTimeMillis() - formatTime) / (24 * 60 * 60 * 1000L * 365)
            age = " | $years 岁"
        } else {
            age = "年龄：未知"
        }
        val address: String = if (StringHelper.isNotEmpty(info.getAddress())) {
            info.getAddress()
        } else {
            ""
        }
        // The address piece gets its own separator only when an address exists, so an empty
        // address adds nothing to the line.
        val aar = if (StringHelper.isNotEmpty(address)) {
            "| $address"
        } else {
            ""
        }
        mBinding.friendHomeSexAgeAddress.text = "$sex$age$aar"
        // The ID row is hidden and cleared when the profile has no uid, rather than showing a bare
        // prefix.
        if (StringHelper.isNotEmpty(info.getUid())) {
            mBinding.friendHomeId.text = "ID:" + info.getUid()
            mBinding.friendHomeId.setVisible()
        } else {
            mBinding.friendHomeId.text = ""
            mBinding.friendHomeId.setGone()
        }
    }

    /**
     * Fetches the member record for friendUserId in channelId. On success it maps the role, sets
     * the admin switch, shows the action rows the viewer may use, and fills the mute text, avatar
     * and names. It is also called again after a successful mute.
     */
    private fun initGetUserInfo() {
        mViewModel.getGroupUserInfo(
            channelId,
            friendUserId,
            object : TUIGroupHelper.GetGroupUserInfoListener {
                override fun onSuccess(info: V2TIMGroupMemberFullInfo) {
                    if (_binding == null) return
                    JsonHelper.beanToJson(info).let {
                        LoggerHelper.getLogger("TUIChat").json(it)
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    loadService.showSuccess()

                    currentTUIUserInfo = info

                    val faceUrl = info.getFaceUrl()
                    val nickName = info.getNickName()
                    val nameCard = info.getNameCard()
                    val muteUntil = info.getMuteUntil()
                    // Owner and administrator both check the switch; a role outside these three
                    // leaves currentUserRole and the switch unchanged.
                    when (currentTUIUserInfo!!.getRole()) {
                        GroupMemberInfo.MEMBER_ROLE_OWNER -> {
                            mBinding.itemLayoutAddManager.setSwitchChecked(true)
                            currentUserRole = "1"
                        }
                        GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR -> {
                            mBinding.itemLayoutAddManager.setSwitchChecked(true)
                            currentUserRole = "2"
                        }
                        GroupMemberInfo.MEMBER_ROLE_MEMBER -> {
                            mBinding.itemLayoutAddManager.setSwitchChecked(false)
                            currentUserRole = "3"
                        }
                    }
                    // An owner viewing an admin or a member gets all three rows, and an admin
                    // viewing a plain member gets remove and silent only; any other pairing,
                    // including any view of the owner, hides all three.
                    if (mineRole == "1" && (currentUserRole == "2" || currentUserRole == "3")) {
                        mBinding.itemLayoutAddManager.setVisible()
                        mBinding.itemLayoutSilent.setVisible()
                        mBinding.itemLayoutRemove.setVisible()
                    } else if (mineRole == "2" && currentUserRole == "3") {
                        mBinding.itemLayoutRemove.setVisible()
                        mBinding.itemLayoutAddManager.setGone()
                        mBinding.itemLayoutSilent.setVisible()
                    } else {
                        mBinding.itemLayoutRemove.setGone()
                        mBinding.itemLayoutAddManager.setGone()
                        mBinding.itemLayoutSilent.setGone()
                    }

                    showMuteTime(muteUntil)

                    if (StringHelper.isNotEmpty(faceUrl)) {
                        GlideHelper.loadCircleAvatar(
                            mBinding.friendHomeAvatar,
                            AppConfig.getAvatarUrl(faceUrl)
                        )
                    }
                    mBinding.friendHomeNickname.text = "昵称:$nickName"
                    // With a name card, the card is the main name and the nickname line is shown
                    // as well; without one, the nickname becomes the main name and the extra line
                    // is hidden.
                    if (StringHelper.isNotEmpty(nameCard)) {
                        mBinding.friendHomeNickname.setVisible()
                        mBinding.friendHomeRemarkNickname.text = nameCard
                    } else {
                        mBinding.friendHomeNickname.setGone()
                        mBinding.friendHomeRemarkNickname.text = nickName
                    }
                }

                // On failure only the refresh and loading states are cleared; role, switch and
                // action rows keep their current values.
                override fun onError(code: Int, desc: String) {
                    if (_binding == null) return
                    mBinding.smartRefreshLayout.finishRefresh()
                    loadService.showSuccess()
                }
            })
    }

    private fun initSetting() {
        // The action follows currentUserRole, not the switch state. A member is promoted and an
        // admin is demoted. A success updates currentUserRole, so the next tap sends the opposite
        // request.
        mBinding.itemLayoutAddManager.setOnSwitchClick { view ->
            currentTUIUserInfo?.let {
                when (currentUserRole) {
                    "3" -> {
                        mViewModel.addGroupManager(
                            channelId,
                            friendUserId,
                            object : TUIGroupHelper.OnManagerGroupRoleListener {
                                override fun onSuccess(userId: String) {
                                    currentUserRole = "2"
                                    mBinding.itemLayoutAddManager.setSwitchChecked(true)
                                    showSuccessToast("设置成功")
                                }

                                override fun onManagerError(code: Int, msg: String) {
                                    // Puts the switch back to match the role, which is still
                                    // member because currentUserRole was not changed.
                                    mBinding.itemLayoutAddManager.setSwitchChecked(false)
                                    showSuccessToast("设置失败")
                                }
                            })
                    }

                    "2" -> {
                        mViewModel.removeGroupManager(
                            channelId,
                            friendUserId,
                            object : TUIGroupHelper.OnManagerGroupRoleListener {
                                override fun onSuccess(userId: String) {
                                    currentUserRole = "3"
                                    mBinding.itemLayoutAddManager.setSwitchChecked(false)
                                    showSuccessToast("设置成功")
                                }

                                override fun onManagerError(code: Int, msg: String) {
                                    // Puts the switch back on, matching the unchanged admin role.
                                    mBinding.itemLayoutAddManager.setSwitchChecked(true)
                                    showSuccessToast("设置失败")
                                }
                            })
                    }

                    else -> {
                        // For an owner or a still-unknown role, no request is sent and the switch
                        // is forced back on.
                        mBinding.itemLayoutAddManager.setSwitchChecked(true)
                    }
                }
            }
        }
    }

    /**
     * shutUpTime is in seconds. Above 1000000000 it is treated as an absolute Unix time and shown
     * as is; otherwise it is added to the current time as a duration, so 3600 shows the time one
     * hour ahead and 0 shows the current time.
     */
    private fun showMuteTime(shutUpTime: Long) {
        val formatTime: String = TimeHelper.formatTime(shutUpTime * 1000, "yyyy-MM-dd HH:mm:ss")
        LoggerHelper.getLogger("").d("shutUpTime:$shutUpTime,formatTime:$formatTime")
        val time = if (shutUpTime > 1000000000) {  //已经禁言
            TimeHelper.formatTime(shutUpTime * 1000, "MM-dd HH:mm")
        } else {
            TimeHelper.formatTime(shutUpTime * 1000 + System.currentTimeMillis(), "MM-dd HH:mm")
        }
        mBinding.itemLayoutSilent.setItemRightText(time + "解除禁言")
    }

    /**
     * Removes the member from the channel; on success it posts the REFRESH_GROUP_USER_INFO event
     * and then finishes the host activity, so this screen closes.
     */
    private fun initKick() {
        TUIGroupHelper.kickGroupMember(
            channelId,
            friendUserId,
            object : TUIGroupHelper.OnKickGroupListener {
                override fun onKickSuccess(memberResultList: ArrayList<V2TIMGroupMemberOperationResult>) {
                    showSuccessToast("踢出群聊成功")
                    EventBusHelper.postOk("REFRESH_GROUP_USER_INFO")
                    mActivity.finish()
                }

                override fun onKickError(code: Int, msg: String) {
                    showWarnToast("踢出群聊失败")
                }
            })
    }

    /**
     * 设置禁言
     */
    fun initMute(time: Int) {
        // The duration from the silent-time dialog is passed on unchanged; a success re-runs
        // initGetUserInfo so the silent row shows the new lift time.
        TUIGroupHelper.setMuteGroupUser(
            channelId,
            friendUserId,
            time,
            object : V2TIMCallback {
                override fun onSuccess() {
                    initGetUserInfo()
                }

                override fun onError(code: Int, desc: String) {

                }

            })
    }

    inner class ProxyClick() {

        fun onAddSilentClick() {
            val bundle = Bundle()
            bundle.putString("userIds", friendUserId)
            val dialog = SelectSilentTimeFragment()
            dialog.arguments = bundle
            // showNow attaches the dialog synchronously before the listener is set; the chosen
            // time is passed to initMute.
            dialog.showNow(mActivity.supportFragmentManager, "SelectSilentTimeFragment")
            dialog.setOnItemClickListener(object : SelectSilentTimeFragment.OnItemClickListener {
                override fun setOnItemClick(time: Int) {
                    initMute(time)
                }
            })
        }

        fun onRemoveClick() {
            // Applies the same role pairs that make the remove row visible in initGetUserInfo, so
            // any other pairing sends no kick request.
            if (mineRole == "1" && (currentUserRole == "2" || currentUserRole == "3")) {
                initKick()
            } else if (mineRole == "2" && currentUserRole == "3") {
                initKick()
            }
        }

        fun onChatClick() {
            // 与该群成员私聊
            run {
                val userId = friendUserId
                if (StringHelper.isNotEmpty(userId)) {
                    // Looks up the one-to-one conversation with the member and opens the chat
                    // screen with it; an empty user ID starts no lookup.
                    mViewModel.getConversation(
                        userId,
                        false,
                        object : BaseAppViewModel.GetConversationListener {
                            override fun onSuccess(conversation: V2TIMConversation) {
                                TUIConversationUtils.startChatActivity(conversation)
                            }
                        })
                }
            }
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes the _binding checks in the callbacks skip
        // results that arrive after the view is destroyed.
        _binding = null
    }
}
