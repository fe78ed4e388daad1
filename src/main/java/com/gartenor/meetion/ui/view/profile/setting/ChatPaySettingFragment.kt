/*
 * Shows and edits the charging settings for chat messages, voice calls and video calls. The first
 * load asks ChatPayViewModel for the charge list. The list observer caches the response, works out
 * the chosen message, voice and video ids and their on/off states, and updates the switches and
 * price rows. Picking a price in ChatPayMessagePriceFragment or flipping a switch sends all five
 * fields together through chatChargeVideoSet. A successful set reloads the list, so the screen is
 * always redrawn from the server's reply rather than changed locally.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentChatPaySettingBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ChatPayViewModel
import com.gartenor.meetion.ui.view.profile.CharmValueFragment

/**
 * 类    名：ChatPaySettingFragment.
 * 功    能：聊天收费设置界面.
 */
class ChatPaySettingFragment : BaseFragment() {

    private var _binding: FragmentChatPaySettingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window `_binding` is null
     * and this getter throws.
     */
    private val mBinding get() = _binding!!

    /**
     * Created on first access and scoped to this fragment through the chatPayFactory from
     * InjectorProvider.
     */
    private val mViewModel: ChatPayViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.chatPayFactory
        ).get(ChatPayViewModel::class.java)
    }

    /**
     * These five fields are always sent together to chatChargeVideoSet. They stay empty strings
     * until the first list response fills them in, and "1" is used as the id when no item is
     * marked selected.
     */
    private var messageId = ""      // 消息设置项Id
    private var voiceId = ""        // 语音价格项Id
    private var voiceState = ""     // 语音状态
    private var videoId = ""        // 视频价格项Id
    private var videoState = ""     // 视频状态

    /**
     * Holds the last successful list response. While it is null, the price rows and the voice
     * switch show a warning toast instead of acting.
     */
    private var mChatPayData: ModelResponse.ChatChargeList? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatPaySettingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // initResult also calls this after every successful set, so it runs again each time, not
        // just once.
        mViewModel.chatChargeList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initShowSettingText()
        // The voice row opens the picker with type "1" and the video row with type "2". Both pass
        // the cached list as JSON, and the listener is attached right after showNow.
        mBinding.itemLayoutVoicePrice.setOnClickListener {
            mChatPayData?.run {
                val chatChargeList = JsonHelper.beanToJson(this)
                val chatPayMessagePriceFragment =
                    ChatPayMessagePriceFragment.newInstance("1", chatChargeList)
                chatPayMessagePriceFragment.showNow(
                    mActivity.supportFragmentManager, "ChatPayMessagePriceFragment"
                )
                chatPayMessagePriceFragment.setOnItemClickListener(object :
                    ChatPayMessagePriceFragment.OnItemClickListener {
                    override fun setOnItemClick(type: String, id: String) {
                        // Only voiceId changes here; the other four values stay as the last list
                        // response left them.
                        voiceId = id
                        mViewModel.chatChargeVideoSet(
                            messageId, voiceState, voiceId, videoState, videoId
                        )
                    }
                })
            } ?: showWarnToast("数据异常")
        }
        mBinding.itemLayoutVideoPrice.setOnClickListener {
            mChatPayData?.run {
                val chatChargeList = JsonHelper.beanToJson(this)
                val chatPayMessagePriceFragment =
                    ChatPayMessagePriceFragment.newInstance("2", chatChargeList)
                chatPayMessagePriceFragment.showNow(
                    mActivity.supportFragmentManager, "ChatPayMessagePriceFragment"
                )
                chatPayMessagePriceFragment.setOnItemClickListener(object :
                    ChatPayMessagePriceFragment.OnItemClickListener {
                    override fun setOnItemClick(type: String, id: String) {
                        videoId = id
                        mViewModel.chatChargeVideoSet(
                            messageId, voiceState, voiceId, videoState, videoId
                        )
                    }
                })
            } ?: showWarnToast("数据异常")
        }
        // Flips the voice state as the server last reported it: a stored "1" sends "0", and
        // anything else, including "0" or empty, sends "1". The id sent is the first voice item's,
        // whatever its own state. An empty list shows a toast and sends nothing.
        mBinding.itemLayoutVoice.setOnSwitchClick {
            mChatPayData?.run {
                val listUserVoiceVo = listUserVoiceVo
                val listUserVoice = listUserVoiceVo.listUserVoice
                val state = listUserVoiceVo.voiceState
                if (null != listUserVoice && listUserVoice.size > 0) {
                    // Example: the list reported voiceState "0" (switch shown on), so this sends
                    // "1".
                    voiceState =
                        if (StringHelper.isNotEmpty(state) && state == "1") "0" else "1"
                    voiceId = listUserVoice[0].id
                    mViewModel.chatChargeVideoSet(
                        messageId, voiceState, voiceId, videoState, videoId
                    )
                } else {
                    showWarnToast("系统错误，请刷新后重试")
                }
            } ?: showWarnToast("系统错误，请刷新后重试")
        }
        // Same toggle rule as voice, applied to the video list and videoState.
        mBinding.itemLayoutVideo.setOnSwitchClick {
            mChatPayData?.run {
                val listUserVideoVo = listUserVideoVo
                val listUserVideo = listUserVideoVo.listUserVideo
                val state = listUserVideoVo.videoState
                if (null != listUserVideo && listUserVideo.size > 0) {
                    videoState =
                        if (StringHelper.isNotEmpty(state) && state == "1") "0" else "1"
                    videoId = listUserVideo[0].id
                    mViewModel.chatChargeVideoSet(
                        messageId, voiceState, voiceId, videoState, videoId
                    )
                } else {
                    showWarnToast("系统错误，请刷新后重试")
                }
            }
        }
    }

    /**
     * The span covers the phrase "提升魅力", and +4 is that phrase's length. The string resource must
     * contain the phrase, because a missing one makes indexOf return -1.
     */
    private fun initShowSettingText() {
        val text = AppHelper.getString(R.string.chat_setting_hint)
        val spannableString = SpannableString(text)
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mBinding.chatSettingHint.movementMethod = LinkMovementMethod.getInstance()
        // The alpha of 00 makes the hint colour fully transparent.
        mBinding.chatSettingHint.setHintTextColor(Color.parseColor("#00000000"))
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the linked phrase in the theme red with no underline.
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startContainerActivity(CharmValueFragment::class.java.canonicalName)
            }
        }, text.indexOf("提升魅力", 0, false), text.indexOf(
            "提升魅力", 0, false
        ) + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.chatSettingHint.setText(spannableString)
    }

    override fun createObserver() {
        initChatChargeListLiveData()
        initChatChargeSetLiveData()
    }

    private fun initChatChargeSetLiveData() {
        // The hasObservers guard stops a second observer being registered if createObserver runs
        // again.
        if (!mViewModel.chatChargeSetLiveData3.hasObservers()) {
            mViewModel.chatChargeSetLiveData3.observe(this) {
                initResult(it)
            }
        }
    }

    /**
     * A null Result, a failed Result or a null value shows net_error. An API-level failure shows
     * the server's msg. Success reloads the list, and that reload refreshes every field and view.
     */
    private fun initResult(it: Result<ApiResponse<ModelResponse.ChatChargeSet>>?) {
        it?.getOrNull()?.run {
            if (isFailure) {
                showWarnToast(msg)
            } else {
                loadDataOnce()
            }
        } ?: showWarnToast(R.string.net_error)
    }

    private fun initChatChargeListLiveData() {
        if (!mViewModel.chatChargeListLiveData.hasObservers()) {
            mViewModel.chatChargeListLiveData.observe(this) {
                // Uses the same three-way split as initResult: no value means net_error, an API
                // failure shows msg, and otherwise the data is applied.
                it.getOrNull()?.run {
                    if (isFailure) {
                        showWarnToast(msg)
                    } else {
                        data?.run {
                            mChatPayData = this
                            // 文字设置
                            val listUserMess = listUserMess
                            val listUserVoiceVo = listUserVoiceVo
                            val listUserVideoVo = listUserVideoVo
                            val firstOrNull = listUserMess.firstOrNull { item ->
                                item.state == "1"
                            }
                            // The message id is the first message item whose state is "1", or "1"
                            // if there is none.
                            messageId = firstOrNull?.id ?: "1"

                            //语音设置
                            if ("0" == listUserVoiceVo.voiceState) {
                                voiceState = "0"
                                mBinding.itemLayoutVoicePrice.setVisible()
                                // The selected price is the first voice item with state "1". For
                                // example, a diamond of "20" displays as "20钻石/分钟", while "0"
                                // displays as free. If no item is selected, voiceId falls back to
                                // "1" and the row shows free.
                                val firstOrNull1 = listUserVoiceVo.listUserVoice.firstOrNull { item ->
                                    item.state == "1"
                                }
                                if (null != firstOrNull1) {
                                    voiceId = firstOrNull1.id
                                    if ("0" != firstOrNull1.diamond) {
                                        mBinding.itemLayoutVoicePrice.setItemRightText(firstOrNull1.diamond + "钻石/分钟")
                                    } else {
                                        mBinding.itemLayoutVoicePrice.setItemRightText("免费")
                                    }
                                } else {
                                    voiceId = "1"
                                    mBinding.itemLayoutVoicePrice.setItemRightText("免费")
                                }
                                mBinding.itemLayoutVoice.setSwitchChecked(true)
                            } else {
                                voiceState = "1"
                                mBinding.itemLayoutVoice.setSwitchChecked(false)
                                mBinding.itemLayoutVoicePrice.setGone()
                            }

                            // 视频设置
                            if ("0" == listUserVideoVo.videoState) {
                                videoState = "0"
                                mBinding.itemLayoutVideoPrice.setVisible()
                                val firstOrNull2 = listUserVideoVo.listUserVideo.firstOrNull { item ->
                                    item.state == "1"
                                }
                                if (null != firstOrNull2) {
                                    videoId = firstOrNull2.id
                                    if ("0" != firstOrNull2.diamond) {
                                        mBinding.itemLayoutVideoPrice.setItemRightText(firstOrNull2.diamond + "钻石/分钟")
                                    } else {
                                        mBinding.itemLayoutVideoPrice.setItemRightText("免费")
                                    }
                                } else {
                                    videoId = "1"
                                    mBinding.itemLayoutVideoPrice.setItemRightText("免费")
                                }
                                mBinding.itemLayoutVideo.setSwitchChecked(true)
                            } else {
                                videoState = "1"
                                mBinding.itemLayoutVideo.setSwitchChecked(false)
                                mBinding.itemLayoutVideoPrice.setGone()
                            }
                        } ?: let { return@observe }
                    }
                } ?: showWarnToast(R.string.net_error)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view references outlive the fragment's view.
        _binding = null
    }

    /**
     * This screen ignores event messages.
     */
    override fun eventMessageOk(message: EventMessage) {
    }
}
