/*
 * Shows the detail page of one meet entry loaded by the id passed in the arguments, and lets the
 * user like it, apply to it, edit, delete or report it. The id drives loadDataOnce, which asks
 * CityMeetViewModel for the detail; the detail observer hands the result to initShowView, which
 * fills the views and caches it in meetionInfo. The click handlers read meetionInfo and
 * isLoseEfficacy and call view-model actions. Each action's LiveData observer then updates the
 * views or reloads, and posts EventBus events so list screens refresh. After a successful apply to
 * this meet, two instant messages are sent to the publisher.
 */
package com.gartenor.meetion.ui.view.friend.meetion

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.ad.show.BannerAdHelper
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMeetionDetailBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.CityMeetViewModel
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.CityMeetMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

class MeetionDetailFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is nulled there so
     * the destroyed view hierarchy is not kept alive.
     */
    private var _binding: FragmentMeetionDetailBinding? = null

    /**
     * Read from the "meetionId" argument in onCreate; stays empty when absent, in which case
     * loadDataOnce requests nothing and the page is never filled.
     */
    private var meetionId: String = ""
    /**
     * Latest text of editText, kept by the afterTextChanged listener and used as the custom text
     * message after an apply started from applyBtn.
     */
    private var content: String = ""

    /**
     * Cached copy of the last loaded detail, set only in initShowView; every click handler does
     * nothing while it is still null.
     */
    internal var meetionInfo: ModelResponse.MeetInfo? = null
    private var isLoseEfficacy: Boolean = false//是否已经失效
    /**
     * Records which button opened the apply dialog (true for applyBtn, false for itemApply) so the
     * apply observer knows whether to send the typed text or the fixed greeting.
     */
    internal var isEditContent = false

    /**
     * Non-null shortcut over _binding; it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val mBinding get() = _binding!!

    /**
     * Created lazily with the fragment as owner, so the view model and its LiveData live as long
     * as this fragment, not just its view.
     */
    internal val mViewModel: CityMeetViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.cityMeetFactory).get(CityMeetViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key leaves meetionId as the empty string.
        arguments?.let {
            meetionId = it.getString("meetionId", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMeetionDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Besides its first run, this is called again by the like and apply observers, so it also
     * serves as the reload of the detail.
     */
    override fun loadDataOnce() {
        if (StringHelper.isNotEmpty(meetionId)) {
            mViewModel.meetDetail(meetionId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //基础广告
        if (AppHelper.isLoadAndShowAd()) {
            BannerAdHelper.loadBannerAd1(getMActivity() as Activity, mBinding.adContainer)
        }

        mBinding.editText.afterTextChanged {
            content = it
        }

        mBinding.itemLocation.setOnClickListener {

        }

        // Applies only when detail is loaded, the user has not applied yet (applyState "1") and
        // the meet is not expired; otherwise a warning toast is shown instead of the dialog.
        mBinding.applyBtn.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            if (meetionInfo != null) {
                if (meetionInfo!!.applyState == "1") {//1:已经申请
                    showWarnToast("已经申请过碰面")
                } else {
                    if (isLoseEfficacy) {
                        showWarnToast("碰面活动已过期")
                    } else {
                        //报名
                        val applyFragment = ApplyMeetionDialogFragment.newInstance()
                        // showNow adds the dialog synchronously, and the submit listener is
                        // attached right after on the returned instance.
                        applyFragment.showNow(getMActivity().supportFragmentManager, "ApplyMeetionDialogFragment")
                        applyFragment.setOnItemClickListener(object : ApplyMeetionDialogFragment.OnItemClickListener {
                            override fun setOnSubmitClick() {
                                if (ClickHelper.isFastClick()) return
                                // Marks this apply as coming from the button with the text box, so
                                // the typed content may be sent as the follow-up message.
                                isEditContent = true
                                mViewModel.forMeet(meetionInfo!!.id)
                            }
                        })
                    }
                }
            }
        }

        // Toggles the like: a current thumsState of "1" sends "0" to remove it, any other value
        // sends "1" to add it; the count is adjusted only when the response arrives.
        mBinding.itemLike.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            if (meetionInfo != null) {
                if (meetionInfo!!.thumsState == "1") {
                    mViewModel.meetThumbs(meetionInfo!!.id, "0")
                } else {
                    mViewModel.meetThumbs(meetionInfo!!.id, "1")
                }
            }
        }

        // Same checks and dialog as applyBtn, but isEditContent is false, so the follow-up message
        // is always the fixed greeting.
        mBinding.itemApply.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            if (meetionInfo != null) {
                if (meetionInfo!!.applyState == "1") {//1:已经申请
                    showWarnToast("已经申请过碰面")
                } else {
                    if (isLoseEfficacy) {
                        showWarnToast("碰面活动已过期")
                    } else {
                        //报名
                        val applyFragment = ApplyMeetionDialogFragment.newInstance()
                        applyFragment.showNow(getMActivity().supportFragmentManager, "ApplyMeetionDialogFragment")
                        applyFragment.setOnItemClickListener(object : ApplyMeetionDialogFragment.OnItemClickListener {
                            override fun setOnSubmitClick() {
                                if (ClickHelper.isFastClick()) return
                                isEditContent = false
                                mViewModel.forMeet(meetionInfo!!.id)
                            }
                        })
                    }
                }
            }
        }

        // Chooses the menu by ownership: when the meet's userId equals the logged-in userId the
        // owner menu offers edit or delete, otherwise the other-user dialog offers delete or
        // report.
        mBinding.itemMore.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            if (meetionInfo != null) {
                if (meetionInfo!!.userId == appViewModel.userId.value) {
                    val bottomFragment = BottomMeetionFragment.newInstance("", "")
                    bottomFragment.showNow(getMActivity().supportFragmentManager, "BottomMeetionFragment")
                    bottomFragment.setOnItemClickListener(object : BottomMeetionFragment.OnItemClickListener {
                        override fun setOnItemClick(type: Int) {
                            if (ClickHelper.isFastClick()) return
                            // Type 1 opens the edit screen with the current detail serialized to
                            // JSON; any other type deletes the meet.
                            if (type == 1) {
                                IssueMeetionFragment.newInstance(JsonHelper.beanToJson(meetionInfo!!)).showNow(getMActivity().supportFragmentManager, "IssueMeetionFragment")
                            } else {
                                mViewModel.delMeet(meetionInfo!!.id)
                            }
                        }
                    })
                } else {
                    val bottomFragment = BottomMeetionOtherDialog.newInstance("meetion")
                    bottomFragment.showNow(getMActivity().supportFragmentManager, "BottomMeetionOtherDialog")
                    bottomFragment.setOnItemClickListener(object : BottomMeetionOtherDialog.OnItemClickListener {
                        override fun setOnDeleteClick() {
                            mViewModel.delMeet(meetionInfo!!.id)
                        }

                        override fun setOnReportClick() {
                            // The report screen receives type "2" plus the meet id as businessId
                            // and its publisher as targetUserId.
                            val bundle = Bundle()
                            bundle.putString("type", "2")
                            bundle.putString("businessId", meetionInfo!!.id)
                            bundle.putString("targetUserId", meetionInfo!!.userId)
                            startContainerActivity(ReportFragment::class.java.canonicalName, bundle)
                        }
                    })
                }
            }
        }
    }

    override fun createObserver() {
        // The hasObservers guard keeps a second call from adding another observer; since the owner
        // is the fragment, a registered observer stays until the fragment is destroyed.
        if (!mViewModel.meetDetailLiveData.hasObservers()) {
            mViewModel.meetDetailLiveData.observe(this) {
                // Each observer below follows the same pattern: a missing result shows the network
                // error, a failed result shows the server message, and only a success with data
                // goes on.
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val item = result.data ?: return@observe
                initShowView(item)
            }
        }

        // The three action observers are registered here as well, each guarded the same way
        // against duplicates.
        initForMeetLiveData()
        initDelMeetLiveData()
        initMeetThumbsLiveData()
    }

    //点赞响应
    private fun initMeetThumbsLiveData() {
        if (!mViewModel.meetThumbsLiveData.hasObservers()) {
            mViewModel.meetThumbsLiveData.observe(this) {
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val item = result.data ?: return@observe
                if (meetionInfo != null) {
                    // item.type is the state the server applied; "1" adds one to the local count
                    // and any other value subtracts one, e.g. a count of 5 becomes 6 on like and
                    // returns to 5 on unlike.
                    meetionInfo!!.thumsState = item.type
                    if (item.type == "1") {
                        meetionInfo!!.thumsNum = meetionInfo!!.thumsNum + 1
                        meetionInfo!!.thumsState = "1"
                    } else {
                        meetionInfo!!.thumsState = "0"
                        meetionInfo!!.thumsNum = meetionInfo!!.thumsNum - 1
                    }
                    // Only the number is updated here; the colour and icon change when the reload
                    // triggered next reaches initShowView.
                    mBinding.itemLike.text = meetionInfo!!.thumsNum.toString()
                    loadDataOnce()
                }
                // Posted even when meetionInfo is null, so list screens refresh after any
                // successful like response.
                EventBusHelper.postOk("REFRESH_MEETION_LIST")
            }
        }
    }

    //删除碰面
    private fun initDelMeetLiveData() {
        if (!mViewModel.delMeetLiveData.hasObservers()) {
            mViewModel.delMeetLiveData.observe(this) {
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                // Uses meetionId from the arguments, not meetionInfo.id, as the key of the item
                // that list screens should remove.
                EventBusHelper.postStringOk("REMOVE_MEETION_ITEM", meetionId)
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun initShowView(item: ModelResponse.MeetInfo) {
        // Cached before any view work so the click handlers always see the latest loaded detail.
        meetionInfo = item

        mBinding.itemNickname.text = item.userName
        //头像
        if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")) {
            GlideHelper.loadCircleAvatar(mBinding.itemAvatar, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if (item.userSex == "男") {
                GlideHelper.loadCircleAvatar(mBinding.itemAvatar, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(mBinding.itemAvatar, R.mipmap.icon_girl_avatar)
            }
        }

        //认证
        when (item.userAuth) {
            "1" -> {
                mBinding.itemAuth.setVisible()
                mBinding.itemAuth.text = "真人认证"
            }

            "2" -> {
                mBinding.itemAuth.setVisible()
                mBinding.itemAuth.text = "实名认证"
            }

            "3" -> {
                mBinding.itemAuth.setVisible()
                mBinding.itemAuth.text = "实名认证"
            }

            else -> {
                mBinding.itemAuth.setGone()
                mBinding.itemAuth.text = ""
            }
        }

        //年龄
        if (item.userSex == "男") {
            mBinding.itemBoy.setVisible()
            mBinding.itemGirl.setGone()
        } else {
            mBinding.itemBoy.setGone()
            mBinding.itemGirl.setVisible()
        }

        // Dashes and underscores are stripped so a yyyy-MM-dd style birth date becomes eight
        // digits that parse with the yyyyMMdd pattern.
        val age = item.userBirth.replace("-", "").replace("_", "")
        if (StringHelper.isLongNumber(age)) {
            val ageTime = TimeHelper.formatTimeToLong(age, "yyyyMMdd")
            // Elapsed milliseconds are divided by 31,536,000,000 (one 365-day year) and the Long
            // division drops the fraction, giving whole years.
            val userAge = (System.currentTimeMillis() - ageTime) / (1000L * 60 * 60 * 24 * 365)
            mBinding.itemBoy.text = userAge.toString()
            mBinding.itemGirl.text = userAge.toString()
        } else {
            // Any birth value that is not all digits after stripping shows the unknown label in
            // both badges.
            mBinding.itemBoy.text = "未知"
            mBinding.itemGirl.text = "未知"
        }

        //标题
        mBinding.itemTitle.text = item.title
        mBinding.itemTime.text = item.times
        mBinding.itemLocation.text = item.address
        mBinding.itemContent.text = item.content
        //主题色
        val color = item.colour
        // Only the seven-character #RRGGBB form is accepted; shorter, longer or unprefixed values
        // use the fixed default card colour.
        if (StringHelper.isNotEmpty(color) && color.length == 7 && color.startsWith("#")) {
            mBinding.itemTopGroup.setCardBackgroundColor(Color.parseColor(color))
        } else {
            mBinding.itemTopGroup.setCardBackgroundColor(Color.parseColor("#997D61"))
        }

        //是否过期
        if (StringHelper.isNotEmpty(item.state) && item.state == "1") {
            mBinding.itemPast.setVisible()
            mBinding.itemApply.setGone()
            mBinding.bottomGroup.setGone()
            isLoseEfficacy = true
        } else {
            isLoseEfficacy = false
            mBinding.itemPast.setInvisible()
            mBinding.itemApply.setVisible()
            mBinding.bottomGroup.setVisible()
        }

        mBinding.itemLike.text = item.thumsNum.toString()
        // A thumsState of "1" shows the red text and icon; any other value shows the gray ones.
        if (item.thumsState == "1") {
            mBinding.itemLike.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            mBinding.itemLike.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mBinding.itemLike.context, R.mipmap.icon_dynamic_like_red), null, null, null)
        } else {
            mBinding.itemLike.setTextColor(AppHelper.getColors(R.color.textColorGray))
            mBinding.itemLike.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mBinding.itemLike.context, R.mipmap.icon_dynamic_like_gray), null, null, null)
        }

        // Runs after the expiry block, so itemApply's final visibility follows this ownership
        // check alone; the publisher sees it invisible, everyone else visible.
        if (item.userId == appViewModel.userId.value) {
            mBinding.itemApply.setInvisible()
        } else {
            mBinding.itemApply.setVisible()
        }

        //是否已经申请
        if (item.applyState == "1") {//1:已经申请
            mBinding.itemApply.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            mBinding.itemApply.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mBinding.itemApply.context, R.mipmap.icon_meetion_mini_red), null, null, null)
        } else {
            mBinding.itemApply.setTextColor(AppHelper.getColors(R.color.textColorGray))
            mBinding.itemApply.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mBinding.itemApply.context, R.mipmap.icon_meetion_mini), null, null, null)
        }
    }

    //申请碰面响应
    private fun initForMeetLiveData() {
        if (!mViewModel.forMeetLiveData.hasObservers()) {
            mViewModel.forMeetLiveData.observe(this) {
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                // A successful apply refreshes list screens and reloads this page's detail.
                EventBusHelper.postOk("REFRESH_MEETION_LIST")
                loadDataOnce()
                // applyMeetionId is set in the view model; messages go out only when it matches
                // this page's meetionId, and clearing it first keeps a repeat delivery of the same
                // result from sending them again.
                if (StringHelper.isNotEmpty(mViewModel.applyMeetionId)) {
                    val isPunish = mViewModel.applyMeetionId == meetionId
                    mViewModel.applyMeetionId = ""
                    //给发布者发送碰面消息
                    if (isPunish && meetionInfo != null) {
                        val cityMeetBean = CityMeetMessage()
                        val title = meetionInfo?.title
                        cityMeetBean.meetId = meetionInfo?.id
                        cityMeetBean.meetTitle = title
                        cityMeetBean.meetTime = meetionInfo?.times
                        cityMeetBean.meetColor = meetionInfo?.colour
                        cityMeetBean.meetAddress = meetionInfo?.address
                        cityMeetBean.version = TUIChatConstants.version//内部标识
                        // The meet card is serialized to JSON and wrapped as a custom message,
                        // with the title passed as the second argument.
                        val message = ChatMessageBuilder.buildCustomMessage(JsonHelper.beanToJson(cityMeetBean), title)
                        // Sent one-to-one to the publisher's userId with normal priority; success
                        // only logs and shows a toast, and errors are only logged.
                        V2TIMManager.getMessageManager().sendMessage(
                            message, meetionInfo?.userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                            false, null, object : V2TIMSendCallback<V2TIMMessage?> {
                                override fun onProgress(progress: Int) {
                                    LoggerHelper.getLogger("Chat").d("progress:$progress")
                                }

                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                    LoggerHelper.getLogger("Chat").d("发送成功")
                                    showSuccessToast("碰面申请已发送")
                                }

                                override fun onError(code: Int, desc: String) {
                                    LoggerHelper.getLogger("Chat").d("发送失败:code:$code ,desc:$desc")
                                }
                            })

                        // From applyBtn the typed content is used when not empty, otherwise the
                        // fixed greeting; from itemApply the greeting is always used.
                        val textMessage = if (isEditContent) {
                            if (StringHelper.isNotEmpty(content)) {
                                V2TIMManager.getMessageManager().createTextMessage(content)
                            } else {
                                V2TIMManager.getMessageManager().createTextMessage("我报名参加你的活动，期待与你碰面")
                            }
                        } else {
                            V2TIMManager.getMessageManager().createTextMessage("我报名参加你的活动，期待与你碰面")
                        }
                        // The text follows the card to the same receiver; its callbacks ignore
                        // progress, success and failure.
                        V2TIMManager.getMessageManager().sendMessage(
                            textMessage, meetionInfo?.userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                            false, null, object : V2TIMSendCallback<V2TIMMessage?> {
                                override fun onProgress(progress: Int) {
                                }

                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                }

                                override fun onError(code: Int, desc: String) {
                                }
                            })
                    }
                }
                // The input box is cleared after every successful apply response, whether or not
                // messages were sent.
                mBinding.editText.setText("")
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding after the view is destroyed; later mBinding access would throw.
        _binding = null
    }
}
