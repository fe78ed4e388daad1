/*
 * Hosts a one-to-one chat screen: initChat attaches a TUIC2CChatFragment bound to a
 * C2CChatPresenter, and this activity then sends its own custom messages through that presenter.
 * Work arrives as typed EventMessage values in onEventOk, which dispatches to handlers for gifts,
 * red packets, location, calls, photo changes and the truth and adventure mini-games. Location,
 * photo-change and game-invite actions first pass through isCanSendMessage, which decides from
 * cached diamond figures and the VIP flag whether to run them. Two view models feed a banner about
 * the peer's account state and the isFirstSendMessage flag that gates the diamond charge request.
 * mChatInfo and mPresenter are set only in initChat, and several handlers dereference them with
 * !!, so those handlers rely on initChat having run.
 */
package com.gartenor.meetion.ui.view.chat

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.CachesHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.ActivityChatBinding
import com.gartenor.meetion.helper.PermissionHelper
import com.gartenor.meetion.helper.chat.TUIUserHelper
import com.gartenor.meetion.helper.chat.listener.SendMessageResultListener
import com.gartenor.meetion.helper.chat.net.TUIHttpUtils
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.ChatNewViewModel
import com.gartenor.meetion.ui.model.chat.ChatViewModel
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.AdventureGameMessage
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GameMessageStatusInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GiftMessage
import com.tencent.qcloud.tuikit.tuichat.bean.RedPacketMessage
import com.tencent.qcloud.tuikit.tuichat.bean.TruthMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.AdventureMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GameHintMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class ChatActivity : BaseChatActivity() {
    
    /**
     * Backing binding; it is non-null only between onCreate and onDestroy, and mBinding throws if
     * read outside that window.
     */
    private var _binding: ActivityChatBinding? = null
    private val mBinding: ActivityChatBinding get() = _binding!!
    
    /**
     * Created and assigned only in initChat; every message this activity sends goes through it,
     * and calls made via ?. are silently skipped while it is null.
     */
    internal var mPresenter: C2CChatPresenter? = null
    private val mViewModel: ChatViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.chatFactory)[ChatViewModel::class.java]
    }
    /**
     * canonicalName is nullable in Java, hence the !!; the name is the key InjectorProvider uses
     * to pick the factory.
     */
    private val mNewViewModel: ChatNewViewModel by lazy {
        val key = ChatNewViewModel::class.java.canonicalName
        val factory = InjectorProvider.getFactoryNew(key!!)
        ViewModelProvider(this, factory)[ChatNewViewModel::class.java]
    }
    
    private var mChatInfo: ChatInfo? = null
    /**
     * Starts true and is rewritten by the receiveChatGiftLiveData observer; while true, each
     * CHAT_PAY_DIAMOND event fires another receiveChatGift request.
     */
    private var isFirstSendMessage = true
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 创建数据绑定实例
        _binding = ActivityChatBinding.inflate(layoutInflater)
        // 设置视图为 DataBinding 的根视图
        setContentView(mBinding.root)
        initView()
        // Observers are registered after the binding exists because the myData observer writes to
        // mBinding.chatDestroy.
        initObserver()
    }
    
    private fun initObserver() {
        // The hasObservers guards keep a second call from stacking duplicate observers on the same
        // LiveData.
        if (!mNewViewModel.receiveChatGiftLiveData.hasObservers()) {
            // 用户是否发过消息
            mNewViewModel.receiveChatGiftLiveData.observe(this) {
                val response = it.getOrNull()
                // A null or failed response keeps the flag true, so the next paid action retries
                // the charge request; only a successful response clears it.
                isFirstSendMessage = response == null || response.isFailure()
            }
        }
        if (!mViewModel.myDataLiveData.hasObservers()) {
            // 对方信息
            mViewModel.myDataLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null || response.isFailure()) return@observe
                val about = response.data ?: return@observe
                // Only the exact value "0" hides the banner; any other userState, including an
                // empty one, shows the deregistered text.
                if (about.userState == "0") {
                    mBinding.chatDestroy.setGone()
                    mBinding.chatDestroy.text = ""
                } else {
                    mBinding.chatDestroy.text = "该用户已注销"
                    mBinding.chatDestroy.setVisible()
                }
            }
        }
        if (!mViewModel.accostButtonLiveData.hasObservers()) {
            // 搭讪按钮
            mViewModel.accostButtonLiveData.observe(this) {}
        }
        if (!mViewModel.chatOneSelectLiveData.hasObservers()) {
            // 发送文本搭讪
            mViewModel.chatOneSelectLiveData.observe(this) {}
        }
    }
    
    private fun initView() {
        // The listener drives the overlay group: shown on start and repeat, made invisible
        // (keeping its layout space) on end or cancel, so initShowGiftAnim only needs to set a URL
        // and play.
        mBinding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mBinding.lottieViewGroup.setVisible()
            }
            
            override fun onAnimationEnd(animation: Animator) {
                mBinding.lottieView.clearAnimation()
                mBinding.lottieViewGroup.setInvisible()
            }
            
            override fun onAnimationCancel(animation: Animator) {
                mBinding.lottieView.clearAnimation()
                mBinding.lottieViewGroup.setInvisible()
            }
            
            override fun onAnimationRepeat(animation: Animator) {
                mBinding.lottieView.clearAnimation()
                mBinding.lottieViewGroup.setVisible()
            }
        })
        // Requests the peer's profile only if mChatInfo already holds a non-empty id at this
        // point; the result lands in the myDataLiveData observer above.
        mChatInfo?.let {
            if (StringHelper.isNotEmpty(it.id)) {
                // 请求用户信息
                mViewModel.myData(it.id.toString())
            }
        }
    }
    
    /**
     * Dispatches on the string type; unknown types fall through with no effect, and the game types
     * are paired with the btnType strings written into hint messages below.
     */
    override fun onEventOk(message: EventMessage) {
        when (message.type) {
            "CALL_PHONE_DIALOG" -> initCallDialog()
            "SEND_MESSAGE_ERROR_20007" -> initShowBlockHint(message)
            
            "CHAT_SEND_MESSAGE" -> initSendMessage(message.intMsg)
            "CHAT_SEND_LOCATION_MESSAGE" -> initSendLocationMessage(message.bundleMsg)
            "SEND_GIFT_SUCCESS" -> initSendGift(message)
            "SHOW_GIFT_DIALOG" -> {
                // Nothing is shown when no chat has been initialised.
                mChatInfo?.let {
                    val uuid = it.id.toString()
                    GiftBottomFragment.newInstance(uuid)
                        .showNow(supportFragmentManager, "GiftBottomFragment")
                }
            }
            "SHOW_GIFT_ANIM" -> initShowGiftAnim(message)
            
            "SEND_GAME_ADVENTURE_MESSAGE" -> initShowAdventureInvite(message)
            "SEND_GAME_ADVENTURE_MESSAGE_AGAIN" -> initSendAdventureInvite()
            
            "CHAT_PAY_DIAMOND" -> {
                mChatInfo?.let {
                    // After one successful receiveChatGift response the flag turns false and later
                    // CHAT_PAY_DIAMOND events no longer call the view model.
                    if (isFirstSendMessage) {
                        mNewViewModel.receiveChatGift(it.id.toString())
                    }
                }
            }
            
            "SEND_GAME_TRUTH_MESSAGE" -> initJoinTruth(message)
            
            "GAME_CHANGE_IMAGE_MESSAGE" -> initChangeImage(message.bundleMsg)
        }
    }
    
    /**
     * Shares the chatDestroy banner with the myData observer, so whichever writes last wins; a
     * block event for a different user id hides the banner even if it showed the deregistered
     * text.
     */
    private fun initShowBlockHint(message: EventMessage) {
        val targetId = message.stringMsg
        if (mChatInfo != null && targetId == mChatInfo?.id) {
            mBinding.chatDestroy.text = "对方已将你拉入黑名单"
            mBinding.chatDestroy.setVisible()
        } else {
            mBinding.chatDestroy.setGone()
            mBinding.chatDestroy.text = ""
        }
    }
    
    /**
     * Makes the group visible before loading so the Lottie view is on screen while the URL loads;
     * the listener in initView hides it again when playback ends or is cancelled.
     */
    private fun initShowGiftAnim(message: EventMessage) {
        val url = message.stringMsg
        LoggerHelper.getLogger("Chat").d("礼物动画:\n$url")
        mBinding.lottieViewGroup.setVisible()
        mBinding.lottieView.setAnimationFromUrl(url)
        mBinding.lottieView.playAnimation()
    }
    
    /**
     * Maps the menu code to an action: 1 location, 2 red packet, 3 truth invite, 4 adventure
     * invite, 5 photo change; any other code is ignored.
     */
    private fun initSendMessage(msgType: Int) {
        when (msgType) {
            // 位置
            1 -> {
                // Only opens the map screen; the location message itself is built in
                // initSendLocationMessage from the bundle of a CHAT_SEND_LOCATION_MESSAGE event.
                startActivity(MapActivity::class.java)
            }
            // 红包
            2 -> {
                initRedPacketMessage()
            }
            
            // 真心话
            3 -> initSendTruthInvite()
            
            // 大冒险
            4 -> initSendAdventureInvite()
            
            // 更换照片
            5 -> initSendChangeImageMessage()
            
            else -> {}
        }
    }
    
    private fun initRedPacketMessage() {
        mChatInfo?.let {
            val id = it.id.toString()
            // The dialog is shown first and the click listener attached right after on the same
            // instance, so it is in place before the user can create a packet.
            IssueRedPacketFragment.newInstance(2, id, "")
                .apply {
                    showNow(supportFragmentManager, "IssueRedPacketFragment")
                }
                .setOnItemClickListener(object : IssueRedPacketFragment.OnItemClickListener {
                    override fun setOnPacketCreateClick(packet: ModelResponse.AddRedPacket) {
                        // The packet is sent only when redNums passes isIntNumber, because the
                        // same string is then converted with toInt() for the message builder.
                        if (StringHelper.isIntNumber(packet.redNums)) {
                            val message = RedPacketMessage().apply {
                                this.id = packet.id
                                redNums = packet.redNums
                                redDiamonds = packet.redDiamonds
                                redProblem = packet.redProblem
                                redNums = packet.redNums
                                redType = packet.redType
                                version = TUIChatConstants.version
                            }
                            val json = JsonHelper.beanToJson(message)
                            val msg = ChatMessageBuilder.buildRedPacketMessage(json,
                                packet.redNums.toInt(),
                                "[红包]",
                                "[红包]".toByteArray()
                            )
                            // The callback overrides nothing, so send success or failure is not
                            // reported back to this screen.
                            mPresenter?.sendMessage(msg, false, object : IUIKitCallback<TUIMessageBean>() {})
                        }
                    }
                })
        }
    }
    
    private fun initSendChangeImageMessage() {
        isCanSendMessage(object : OnChatSendListener {
            override fun onCanSend() {
                PermissionHelper.requestTakePhoto(this@ChatActivity, SendChangeImagePermissionListener(this@ChatActivity))
            }
            
            override fun onNoCanSend() {}
        })
    }
    
    /**
     * Checks in order: VIP "1", then enoughs == 1, then a per-message price between 1 and my
     * diamonds, then a free price with at least 10 diamonds. Example: dictValue 5 with 8 diamonds
     * sends at once; with 3 diamonds it falls to the peer lookup, which needs mChatInfo set.
     */
    private fun isCanSendMessage(listener: OnChatSendListener) {
        // 我有的钻石
        val mineDiamond = CachesHelper.getMineDiamond()
        // 对方发的数量
        val dictValue = CachesHelper.getDictValue()
        val enoughs = CachesHelper.getEnoughs()
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            if (userInfo.userVip == "1") {
                listener.onCanSend()
            } else {
                if (enoughs == 1) {
                    listener.onCanSend()
                }
                else if (dictValue in 1..mineDiamond) {
                    listener.onCanSend()
                }
                else if (mineDiamond >= 10 && dictValue == 0) {
                    listener.onCanSend()
                }
                // 其余情况查询对方信息后再判断
                else {
                    // The decision is handed to GenderCheckListener, so onCanSend may then run
                    // later and asynchronously, after the peer's profile arrives.
                    TUIUserHelper.getUserInfo(mChatInfo!!.id.toString(), GenderCheckListener(userInfo, listener))
                }
            }
        } else {
            // With no cached user info nothing is sent and no listener method is called; only the
            // balance toast appears.
            ToastUtil.toastLongMessage("钻石余额不足，请充值")
        }
    }
    
    /**
     * Opens the rule picker in mode "1" with no preset rules; item clicks go to
     * AdventureInviteClickListener and accepting a rule list goes straight to initSendAdventure.
     */
    private fun initSendAdventureInvite() {
        isCanSendMessage(object : OnChatSendListener {
            override fun onCanSend() {
                val lengthText = ""
                val type = "1"
                AdventureRuleFragment
                    .newInstance(lengthText, type)
                    .apply { showNow(supportFragmentManager, "AdventureRuleFragment") }
                    .setOnItemClickListener(object : AdventureRuleFragment.OnItemClickListener {
                        override fun setOnItemClick(json: String) = AdventureInviteClickListener(this@ChatActivity).setOnItemClick(json)
                        override fun setOnAcceptClick(list: ArrayList<ModelResponse.AdventureInfo>) {
                            initSendAdventure(list)
                        }
                    })
            }
            
            override fun onNoCanSend() {}
        })
    }
    
    /**
     * nextInt(1, 7) yields 1 to 6; when point2 is 1, point1 is drawn from 2 to 6 so it can never
     * also be 1. Example: point2 = 1 gives point1 in 2..6, point2 = 4 gives point1 in 1..6.
     */
    private fun initSendAdventure(list: ArrayList<ModelResponse.AdventureInfo>) {
        val point2 = Random.nextInt(1, 7)
        val point1 = if (point2 == 1) {
            Random.nextInt(2, 7)
        } else {
            Random.nextInt(1, 7)
        }
        
        val customMsg = AdventureGameMessage().apply {
            point = point2
            version = TUIChatConstants.version
        }
        val msg = JsonHelper.beanToJson(customMsg)
        val message = ChatMessageBuilder.buildAdventureGameMessage(msg,
            "[大冒险]",
            "[大冒险]".toByteArray()
        )
        // point2 goes into the chat message while point1 is sent only to the server, so the two
        // sides get different values.
        mPresenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
        // Reads mPresenter with !!, so this throws if initChat has not set a presenter, even
        // though the send above would just be skipped.
        TUIHttpUtils.sendAdventureMessage(mPresenter!!.chatInfo.id,
            point1,
            object : SendMessageResultListener {
                override fun onSuccess() {}
                override fun onError(result: ModelResponse.SendMessageResult?) {}
            }
        )
        // Runs in lifecycleScope, so the hint is cancelled with the activity instead of outliving
        // it.
        lifecycleScope.launch { sendAdventureHint(point2, point1, list) }
    }
    
    private fun initSendTruthInvite() {
        isCanSendMessage(object : OnChatSendListener {
            override fun onCanSend() {
                // 支付钻石
                EventBusHelper.postOk("CHAT_PAY_DIAMOND")
                val customMsg = GameHintMessage().apply {
                    content = "Ta想玩【真心话】"
                    mineShowContent = "我想玩【真心话】，正在等待对方的加入..."
                    btnMineText = ""
                    btnText = "立即加入"
                    // This btnType string matches the invite case in initJoinTruth, which is where
                    // the peer's click is routed.
                    btnType = "SEND_GAME_TRUTH_MESSAGE_INVITE"
                    type = 1000000
                    version = TUIChatConstants.version
                }
                val msg = JsonHelper.beanToJson(customMsg)
                val message = ChatMessageBuilder.buildCustomMessage(msg,
                    "Ta想玩【真心话】",
                    "【真心话】".toByteArray()
                )
                mPresenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
            }
            
            override fun onNoCanSend() {}
        })
        
    }
    
    /**
     * Both branches pay first; a stringMsg that is neither the invite nor the win type still posts
     * the payment event but starts nothing.
     */
    private fun initJoinTruth(message: EventMessage) {
        isCanSendMessage(object : OnChatSendListener {
            override fun onCanSend() {
                // 支付钻石
                EventBusHelper.postOk("CHAT_PAY_DIAMOND")
                val time = mPresenter!!.chatInfo
                LoggerHelper.getLogger("Chat").json(JsonHelper.beanToJson(time))
                
                when (message.stringMsg) {
                    "SEND_GAME_TRUTH_MESSAGE_INVITE" -> {
                        initSendTruth()
                    }
                    
                    "SEND_GAME_TRUTH_MESSAGE_WIN" -> {
                        initTruthWin()
                    }
                }
            }
            
            override fun onNoCanSend() {}
        })
    }
    
    /**
     * Plays one round: weight (1 to 3) is my move and truthType2, my opponent's move sent to the
     * server, is always one of the other two values, so a round never ties.
     */
    private fun initSendTruth() {
        if (mPresenter == null) return
        // 我的随机数
        val mineRandom = Random.nextInt(1, 10000)
        // 权重值
        val weight = mineRandom % 3 + 1
        val truthType2 = run {
            when (weight) {
                1 -> if (mineRandom % 2 == 0) 2 else 3
                2 -> if (mineRandom % 2 == 0) 1 else 3
                else -> if (mineRandom % 2 == 0) 1 else 2
            }
        }
        // The label follows weight: 1, 2 and 3 each select one of the three move texts.
        val content = when (weight) {
            1 -> "【真心话】猜拳，【剪刀】"
            2 -> "【真心话】猜拳，【石头】"
            else -> "【真心话】猜拳，【布】"
        }
        val customMsg = TruthMessage().apply {
            truthType = weight
            version = TUIChatConstants.version
        }
        val msg = JsonHelper.beanToJson(customMsg)
        val message = ChatMessageBuilder.buildTruthMessage(msg,
            content,
            content.toByteArray()
        )
        mPresenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
        // 接口请求后台点数
        TUIHttpUtils.sendTruthMessage(
            mPresenter!!.chatInfo.id,
            truthType2,
            object : SendMessageResultListener {
                override fun onSuccess() {}
                override fun onError(result: ModelResponse.SendMessageResult?) {}
            }
        )
        val mineTruthType1 = weight
        
        // The three-second delay holds back the result hint; lifecycleScope drops it if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(3000L)
            // 切换到主线程，避免视图操作兼容性
            runOnUiThread {
                LoggerHelper.getLogger("").d("truthType1:$mineTruthType1,truthType2:$truthType2")
                // Win pairs are (1,3), (2,1) and (3,2). Example: weight 2 against truthType2 1
                // wins, so the win hint is sent and the question picker opens for me.
                if ((mineTruthType1 == 1 && truthType2 == 3)
                    || (mineTruthType1 == 2 && truthType2 == 1)
                    || (mineTruthType1 == 3 && truthType2 == 2)
                ) {
                    // 我赢了
                    initTruthHint(
                        "你赢啦，选择问题问Ta吧",
                        "你输啦，正在等待Ta选问题问你...",
                        "选择问题",
                        ""
                    )
                    initTruthWin()
                } else {
                    // 我输了
                    initTruthHint(
                        "你输啦，正在等待Ta选问题问你...",
                        "你赢啦，选择问题问Ta吧",
                        "",
                        "选择问题"
                    )
                }
            }
        }
    }
    
    private fun initTruthHint(
        mineContent: String, content: String,
        btnMineText: String, btnText: String
    ) {
        val customMsg = GameHintMessage().apply {
            this.content = content
            mineShowContent = mineContent
            this.btnMineText = btnMineText
            this.btnText = btnText
            type = 1000000
            version = TUIChatConstants.version
            // Matches the win case in initJoinTruth, so pressing this hint's button opens the
            // question picker via that path.
            btnType = "SEND_GAME_TRUTH_MESSAGE_WIN"
        }
        val msg = JsonHelper.beanToJson(customMsg)
        val message = ChatMessageBuilder.buildCustomMessage(msg,
            content,
            "【真心话】".toByteArray()
        )
        mPresenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
        hideSoftInput()
    }
    
    /**
     * Empty length arguments are passed to the picker; the chosen question is sent as a plain text
     * message and blank choices are dropped.
     */
    private fun initTruthWin() {
        val lengthText = ""
        val lengthWin = ""
        TruthWinFragment.newInstance(lengthText, lengthWin)
            .apply { showNow(supportFragmentManager, "TruthWinFragment") }
            .setOnItemClickListener(object : TruthWinFragment.OnItemClickListener {
                override fun setOnItemClick(content: String) {
                    if (StringHelper.isNotEmpty(content)) {
                        val message = ChatMessageBuilder.buildTextMessage(content)
                        mPresenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
                        hideSoftInput()
                    }
                }
            })
    }
    
    /**
     * Only a gift whose targetId equals this chat's peer id is posted here, so a gift event meant
     * for another conversation does nothing on this screen.
     */
    private fun initSendGift(message: EventMessage) {
        mChatInfo?.let {
            val id = it.id.toString()
            val bundle = message.bundleMsg
            // 是否发送到我的聊天界面
            val targetId = bundle.getString("targetId")
            if (targetId == id) {
                val customMsg = GiftMessage().apply {
                    // Missing bundle keys default to empty strings, so a gift without a name is
                    // sent with the text "[]".
                    giftName = bundle.getString("giftName", "")
                    giftUrl = bundle.getString("giftUrl", "")
                    giftJson = bundle.getString("giftJson", "")
                    giftId = bundle.getString("giftId", "")
                    version = TUIChatConstants.version
                }
                val json = JsonHelper.beanToJson(customMsg)
                val text = "[${customMsg.giftName}]"
                val msg = ChatMessageBuilder.buildCustomMessage(json,
                    text,
                    "[${customMsg.giftName}]".toByteArray()
                )
                mPresenter?.sendMessage(msg, false, object : IUIKitCallback<TUIMessageBean>() {})
                hideSoftInput()
            }
        }
    }
    
    /**
     * MapActivity puts title, address, lat and lng. Missing coordinates read as 0.0 and a missing
     * address as empty. The message is still sent.
     */
    private fun initSendLocationMessage(bundle: Bundle) {
        // The bundle is captured by the callback and read only if and when onCanSend fires, which
        // may be after the asynchronous peer lookup.
        isCanSendMessage(object : OnChatSendListener {
            override fun onCanSend() {
                // Values are passed as address, longitude, latitude in that order.
                val message = ChatMessageBuilder.buildLocationMessage(
                    bundle.getString("address", ""),
                    bundle.getDouble("lng"),
                    bundle.getDouble("lat")
                )
                mPresenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
                hideSoftInput()
            }
            
            override fun onNoCanSend() {}
        })
    }
    
    private fun initChangeImage(bundle: Bundle) {
        isCanSendMessage(object : OnChatSendListener {
            override fun onCanSend() {
                // The incoming bundle is handed to ChangeImagePermissionListener, which only runs
                // once the take-photo permission request resolves.
                PermissionHelper.requestTakePhoto(this@ChatActivity, ChangeImagePermissionListener(bundle, this@ChatActivity))
            }
            
            override fun onNoCanSend() {}
        })
    }
    
    private fun initCallDialog() {
        // Needs mChatInfo set; both the dialog and the call map use the same peer id.
        ChatCallBottomFragment.newInstance(mChatInfo!!.id.toString())
            .apply { showNow(supportFragmentManager, "ChatCallBottomFragment") }
            .setOnItemClickListener(object : ChatCallBottomFragment.OnItemClickListener {
                override fun setOnCallClick(isVideoCall: Boolean) {
                    val map = mutableMapOf<String, Any>()
                    // The call service reads userIDs as an array, here always holding just the one
                    // peer id, and type as "video" or "audio".
                    val uuids = arrayOf<String?>(mChatInfo!!.id.toString())
                    map["userIDs"] = uuids
                    if (isVideoCall) {
                        map["type"] = "video"
                    } else {
                        map["type"] = "audio"
                    }
                    TUICore.callService("TUICallingService", "call", map)
                }
            })
    }
    
    /**
     * API 33 and above use the typed getSerializable overload; older versions use the untyped one
     * with a safe cast, so a wrong type yields null and no dialog.
     */
    private fun initShowAdventureInvite(message: EventMessage) {
        val messageBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            message.bundleMsg.getSerializable(
                "message",
                AdventureMessageBean::class.java
            )
        } else {
            message.bundleMsg.getSerializable("message") as? AdventureMessageBean
        }
        if (messageBean != null && StringHelper.isNotEmpty(messageBean.ruleJson)) {
            val type = if (messageBean.sender == appViewModel.userId.value) "3" else "2"
            val lengthText = messageBean.ruleJson
            AdventureRuleFragment
                .newInstance(lengthText, type)
                .apply { showNow(supportFragmentManager, "AdventureRuleFragment") }
                .setOnItemClickListener(object : AdventureRuleFragment.OnItemClickListener {
                    override fun setOnItemClick(json: String) {}
                    override fun setOnAcceptClick(list: ArrayList<ModelResponse.AdventureInfo>) {
                        initSendAdventure(list)
                    }
                })
        }
    }
    
    /**
     * Marks a photo-change message as shown: each missing piece (message, SDK message, custom
     * data, parsed info, changeImage) ends the method without changes.
     */
    internal fun editChangeImageView(message: TUIMessageBean?) {
        val customData = message?.let {
            val msg = it.v2TIMMessage ?: return
            msg.cloudCustomData ?: return
        } ?: return
        if (StringHelper.isEmpty(customData)) return
        val gson = Gson()
        // Gson rebuilds only the fields declared in GameMessageStatusInfo, so only those fields
        // survive the rewrite below.
        val info = gson.fromJson(customData, GameMessageStatusInfo::class.java) ?: return
        val image = info.changeImage ?: return
        image.isShow = "1"
        // The updated JSON is written onto the same SDK message object before modifyMessage pushes
        // it to the server.
        message.v2TIMMessage.cloudCustomData = gson.toJson(info)
        V2TIMManager.getMessageManager()
            .modifyMessage(message.v2TIMMessage) { code, msg, info ->
                LoggerHelper.getLogger("Chat")
                    .d("修改完成cloudCustomData:${info.cloudCustomData}")
            }
    }
    
    /**
     * A null chatInfo leaves mChatInfo and mPresenter untouched, so handlers that need them stay
     * inactive or throw.
     */
    override fun initChat(chatInfo: ChatInfo?) {
        chatInfo?.let {
            this.mChatInfo = it
            val c2CChatPresenter = C2CChatPresenter()
            mPresenter = c2CChatPresenter
            // 将 presenter 与我们自定义的 Fragment 进行绑定
            val fragment = TUIC2CChatFragment()
            val bundle = Bundle()
            bundle.putSerializable("chatInfo", chatInfo)
            fragment.arguments = bundle
            // The presenter's listeners are set up before it is handed to the fragment that uses
            // it.
            c2CChatPresenter.initListener()
            fragment.setPresenter(c2CChatPresenter)
            // 将 C2CChatFragment 添加到 Activity 容器中
            supportFragmentManager.beginTransaction()
                .replace(R.id.chat_container, fragment)
                .commitAllowingStateLoss()
        }
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here means any later view callback that reads mBinding will throw.
        _binding = null
    }
    
    private fun startActivity(clz: Class<*>) {
        startActivity(Intent(this@ChatActivity, clz))
    }
    
    @Suppress("SameParameterValue")
    private fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        val intent = Intent(this@ChatActivity, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        bundle?.let {
            intent.putExtra("bundle", it)
        }
        startActivity(intent)
    }
    
    /**
     * Callback used by isCanSendMessage; in this file only onCanSend is ever called directly, and
     * every handler leaves onNoCanSend empty.
     */
    interface OnChatSendListener {
        
        fun onCanSend()
        
        fun onNoCanSend()
    }
}
