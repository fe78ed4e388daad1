/*
 * Runs a set of server requests, each triggered by a one-shot event, and provides helpers that
 * open instant-messaging chats and send greeting messages. For each request, a public trigger
 * method sets a SingleLiveEvent value. switchMap turns that value into a liveData block that
 * awaits the matching repository call, and observers of the paired public LiveData receive the
 * result. Most triggers read the current user id from the shared appViewModel and do nothing when
 * it is missing or empty. Chat helpers resolve a conversation through getConversation, which logs
 * in to the messaging service first when no session exists. The greeting senders pick text and an
 * attachment from appViewModel.userAccostInfo, falling back to built-in lines.
 */
package com.gartenor.meetion.ui.model.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.BuildConfig
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConstants
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import java.util.ArrayList
import kotlin.random.Random

/**
 * Open base for screen view models: the repository is the only source for the request/result
 * pairs, while user identity and greeting settings are read from the global appViewModel at call
 * time.
 */
open class BaseAppViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {
    /**获取广告位信息**/
    private val getAdDataLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * A new liveData source is built for every event value, and only the latest one stays
     * observed, so a result from an earlier request still in flight is not delivered. Nothing runs
     * until this LiveData has an active observer.
     */
    val getAdDataLiveData = getAdDataLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchAdData(param)
            emit(data)
        }
    }

    fun getAdData() {
        // A fresh EmptyParam is posted on each call so the event fires again even though it
        // carries no data; setting value requires the main thread.
        getAdDataLiveEvent.value = ModelParams.EmptyParam()
    }


    /**获取apk更新信息**/
    private val apkUpdateLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val apkUpdateLiveData = apkUpdateLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchApkUpdate(param)
            emit(data)
        }
    }

    fun apkUpdate() {
        apkUpdateLiveEvent.value = ModelParams.EmptyParam()
    }


    /**发布朋友圈动态**/
    private val addDynamicLiveEvent = SingleLiveEvent<ModelParams.AddDynamic>()
    val addDynamicLiveData = addDynamicLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchAddDynamic(param)
            emit(data)
        }
    }

    /**添加默认朋友圈动态*/
    fun addDefaultDynamic(ipAddress: String, url: String) {
        // With no usable user id the request is silently skipped and addDynamicLiveData emits
        // nothing.
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            // Differs from updateAvatarDynamic only in its text and in passing "3" where that
            // method passes an empty string as the fifth argument.
            addDynamicLiveEvent.value = ModelParams.AddDynamic(
                userId!!, "新人报道，多多关照哦~",
                url, "0", "3",
                "", ipAddress, "0"
            )
        }
    }

    /**已经上传头像默认动态**/
    fun updateAvatarDynamic(ipAddress: String, url: String) {
        val userId = appViewModel.userId.value
        // Shares addDynamicLiveEvent with addDefaultDynamic, so an observer of addDynamicLiveData
        // cannot tell which of the two posts produced a result.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            addDynamicLiveEvent.value = ModelParams.AddDynamic(
                userId, "我更换了新头像，快来看看吧~",
                url, "0", "", "",
                ipAddress, "0"
            )
        }
    }


    /**获取我的基础信息**/
    private val myPersonalLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val myPersonalLiveData = myPersonalLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchMyPersonal(param)
            emit(data)
        }
    }

    fun myPersonal() {
        myPersonalLiveEvent.value = ModelParams.EmptyParam()
    }


    /**用户信息详情信息*/
    private val myInitLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val myInitLiveData = myInitLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchMyInit(param)
            emit(data)
        }
    }

    fun myInit() {
        myInitLiveEvent.value = ModelParams.EmptyParam()
    }


    /*打开和客服的聊天界面**/
    fun chatToService() {
        val serviceId = "edQB1Vby"
        // Always a one-to-one conversation (isGroup false) with this fixed id. Nothing is opened
        // if the lookup fails, because the listener only reports success.
        getConversation(serviceId, false, object : GetConversationListener {
            override fun onSuccess(conversation: V2TIMConversation) {
                val bundle = Bundle()
                bundle.putString(TUIConstants.TUIChat.CHAT_ID, conversation.userID)
                bundle.putString(TUIConstants.TUIChat.CHAT_NAME, conversation.showName)
                bundle.putInt(TUIConstants.TUIChat.CHAT_TYPE, V2TIMConversation.V2TIM_C2C)
                // The bundle carries the peer's id, display name and the C2C type, so the chat
                // screen opens on the resolved conversation.
                TUICore.startActivity("TUIC2CChatActivity", bundle)
            }
        })
    }

    /*获取会话**/
    fun getConversation(uid: String, isGroup: Boolean, listener: GetConversationListener) {
        // Looks up the conversation directly when a messaging session is active; otherwise it logs
        // in with the stored user credentials and then repeats the same lookup.
        if (TUILogin.isUserLogined()) {
            // The id is prefixed by type: uid "abc" becomes "c2c_abc", or "group_abc" when isGroup
            // is true.
            val conversationID = if (isGroup) "group_${uid}" else "c2c_${uid}"
            V2TIMManager.getConversationManager()
                .getConversation(conversationID, object : V2TIMValueCallback<V2TIMConversation> {
                    override fun onSuccess(conversation: V2TIMConversation?) {
                        // A null conversation is dropped without calling the listener.
                        conversation?.apply {
                            listener.onSuccess(this)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        // Lookup errors are shown only in debug builds; release builds give the
                        // caller no signal.
                        if (BuildConfig.DEBUG) {
                            ToastUtil.toastLongMessage("error: $code, ${desc ?: ""}")
                        }
                    }
                })
        } else {
            // If userInfo is null, no login is attempted and the listener is never called.
            appViewModel.userInfo.value?.let { value ->
                TUILoginHelper.onLogin(
                    value.userId, value.txCloudUserSig,
                    object : LoginListener {
                        override fun onLoginSuccess() {
                            // 登录成功后再获取会话
                            val conversationID = if (isGroup) "group_${uid}" else "c2c_${uid}"
                            V2TIMManager.getConversationManager()
                                .getConversation(conversationID, object : V2TIMValueCallback<V2TIMConversation> {
                                    override fun onSuccess(conversation: V2TIMConversation?) {
                                        conversation?.apply {
                                            listener.onSuccess(this)
                                        }
                                    }

                                    // On the login path, lookup errors are ignored entirely, as
                                    // are login failures below.
                                    override fun onError(code: Int, desc: String?) {
                                    }
                                })
                        }

                        override fun onLoginError() {
                        }
                    }
                )
            }
        }
    }

    private val chatOneSelectLiveEvent = SingleLiveEvent<ModelParams.VisitorParams>()
    val chatOneSelectLiveData = chatOneSelectLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchChatOneSelect(param)
            emit(data)
        }
    }

    /**
     * Sends the current user, the target and the chat type; skipped when there is no user id.
     */
    fun chatOneSelect(targetUid: String, chatType: String) {
        val userId = appViewModel.userId.value
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            chatOneSelectLiveEvent.value = ModelParams.VisitorParams(userId, targetUid, chatType)
        }
    }


    /**点赞onClick**/
    private val accostButtonLiveEvent = SingleLiveEvent<ModelParams.AccostButton>()
    val accostButtonLiveData = accostButtonLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchAccostButton(param)
            emit(data)
        }
    }
    /**
     * Set just before the request is posted so observers of accostButtonLiveData can tell which
     * target the result refers to. Each later call overwrites it, even while an earlier request is
     * still pending.
     */
    var accostUserId = "" //最后一次点赞的搭讪对象
    fun accostButton(targetUid: String, chatType: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId) && StringHelper.isNotEmpty(targetUid)) {
            accostUserId = targetUid
            accostButtonLiveEvent.value = ModelParams.AccostButton(userId!!, targetUid, chatType)
        }
    }


    /**获取搭讪语/搭讪附件**/
    private val accostListLiveEvent = SingleLiveEvent<ModelParams.AccostList>()
    val accostListLiveData = accostListLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchAccostList(param)
            emit(data)
        }
    }

    fun accostList() {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            accostListLiveEvent.value = ModelParams.AccostList(userId!!, 1, 20)
        }
    }


    /**判断是否开启搭讪**/
    private fun isOpenAccost(): Boolean {
        // False when userAccostInfo is null; true only when perState equals "0".
        return appViewModel.userAccostInfo.value?.perState == "0"
    }

    /**发送搭讪消息**/
    fun sendAccount(targetUid: String, isToChat: Boolean) {
        // Gathers one random configured text and one attachment URL, then sends each one that is
        // present, independently of the other. When both succeed, each success callback opens the
        // chat, so toUserChatView can run twice. Example: a three-item list gives
        // Random.nextInt(0, 3), which yields 0 to 2, so the index is always valid.
        val accostList = appViewModel.userAccostInfo.value
        var openAccost = isOpenAccost()
        var failText = ""
        var downloadUrl = ""
        if (openAccost && accostList != null) {
            accostList.perStateDto.accText?.let {
                it.list?.let { list ->
                    if (list.isNotEmpty()) failText = list[Random.nextInt(0, list.size)].accText.toString()
                }
            }
            accostList.perStateDto.accostFileVo?.let {
                downloadUrl = it.accFile ?: ""
            }
        }
        // Reached when greeting is off, the settings are null, or both the text and URL are empty.
        // It either opens the chat with no message or sends a built-in line without opening the
        // chat.
        if (!StringHelper.isNotEmpty(downloadUrl) && !StringHelper.isNotEmpty(failText)) {/**没有搭讪信息时，跳转到聊天界面或发送兜底搭讪信息**/
            if (isToChat) toUserChatView(targetUid)
            else sendDefaultAccostContent(targetUid, false)
        } else {
            if (StringHelper.isNotEmpty(failText))
                V2TIMManager.getInstance()
                    .sendC2CTextMessage(
                        failText, targetUid, object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(message: V2TIMMessage?) {
                                if (isToChat) toUserChatView(targetUid)
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        }
                    )
            if (StringHelper.isNotEmpty(downloadUrl))
                // The attachment is first downloaded to a local file, and that path is then sent
                // as an image message.
                CosCloudHelper.downloadFile(
                    MyApplication.instance, downloadUrl,
                    object : CosCloudHelper.OnDownloadListener {
                        override fun onDownloadSuccess(filePath: String) {
                            // 下载完成后把搭讪附件发给对方
                            val message = V2TIMManager.getMessageManager().createImageMessage(filePath)
                            // Sent one-to-one to targetUid with no group id, default priority and
                            // no offline push info.
                            V2TIMManager.getMessageManager().sendMessage(
                                message, targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                                false, null, object : V2TIMSendCallback<V2TIMMessage> {
                                    override fun onProgress(progress: Int) {
                                    }

                                    override fun onSuccess(message: V2TIMMessage?) {
                                        if (isToChat) toUserChatView(targetUid)
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                    }
                                }
                            )
                        }

                        // A failed download sends nothing and does not open the chat.
                        override fun onDownloadError() {
                        }
                    }
                )
        }
    }

    /**
     * Convenience overload that always opens the chat after a successful send.
     */
    fun sendAccount(targetUid: String) {
        sendAccount(targetUid, true)
    }

    /**跳转到与指定用户聊天的界面*/
    fun toUserChatView(targetUid: String) {
        // Same chat-opening steps as chatToService, but for any user id.
        getConversation(targetUid, false, object : GetConversationListener {
            override fun onSuccess(conversation: V2TIMConversation) {
                val bundle = Bundle()
                bundle.putString(TUIConstants.TUIChat.CHAT_ID, conversation.userID)
                bundle.putString(TUIConstants.TUIChat.CHAT_NAME, conversation.showName)
                bundle.putInt(TUIConstants.TUIChat.CHAT_TYPE, V2TIMConversation.V2TIM_C2C)
                TUICore.startActivity("TUIC2CChatActivity", bundle)
            }
        })
    }

    /**
     * Returns a configured greeting when greeting is enabled and a non-empty text is drawn;
     * otherwise it returns one of the seven built-in lines.
     */
    fun getRandomContentToSayHello(): String {
        val accostList = appViewModel.userAccostInfo.value
        var openAccost = isOpenAccost()
        var failText = ""
        if (openAccost && accostList != null) {
            accostList.perStateDto.accText?.let {
                it.list?.let { list ->
                    if (list.isNotEmpty()) failText = list[Random.nextInt(0, list.size)].accText.toString()
                }
            }
        }
        if (StringHelper.isEmpty(failText)) {
            val contentList = ArrayList<String>()
            contentList.add("很高兴认识你，希望…我没有高兴的太早")
            contentList.add("出于对我审美的尊重，有必要搭个讪")
            contentList.add("让我想想今天用什么方式登场，才能让你记住闪亮的我")
            contentList.add("你好，你叫什么名字，我要记在心上")
            contentList.add("好想去旅游，你有推荐的吗？")
            contentList.add("戳你一下，看看你在干嘛")
            contentList.add("你这个可爱又好看的人，马上出来回消息啦")
            // nextInt(0, 7) yields 0 to 6, so the size check below always passes for these seven
            // lines.
            val index = Random.nextInt(0, contentList.size)
            if (contentList.size > index) {
                failText = contentList[index]
            }
        }
        return failText
    }

    /**发送搭讪消息 和默认的消息**/
    fun sendAccountContent(targetUid: String, content: String, isToChat: Boolean) {
        // With non-empty content the chat opens only after the send succeeds; with empty content
        // nothing is sent and the chat opens at once if isToChat is set.
        if (StringHelper.isNotEmpty(content))
            V2TIMManager.getInstance()
                .sendC2CTextMessage(
                    content, targetUid, object : V2TIMValueCallback<V2TIMMessage> {
                        override fun onSuccess(message: V2TIMMessage?) {
                            if (isToChat) toUserChatView(targetUid)
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    }
                )
        else if (isToChat)
            toUserChatView(targetUid)
    }

    /**兜底的搭讪消息*/
    private fun sendDefaultAccostContent(targetUid: String, isToChat: Boolean) {
        // Same seven lines as getRandomContentToSayHello, but used here only when sendAccount has
        // no configured text or attachment.
        val contentList = ArrayList<String>()
        contentList.add("很高兴认识你，希望…我没有高兴的太早")
        contentList.add("出于对我审美的尊重，有必要搭个讪")
        contentList.add("让我想想今天用什么方式登场，才能让你记住闪亮的我")
        contentList.add("你好，你叫什么名字，我要记在心上")
        contentList.add("好想去旅游，你有推荐的吗？")
        contentList.add("戳你一下，看看你在干嘛")
        contentList.add("你这个可爱又好看的人，马上出来回消息啦")
        val index = Random.nextInt(0, contentList.size)
        var s = ""
        if (contentList.size > index) {
            s = contentList[index]
        }
        // sendAccount calls this with isToChat false, so that path never opens the chat from here.
        if (StringHelper.isNotEmpty(s)) {
            V2TIMManager.getInstance()
                .sendC2CTextMessage(
                    s, targetUid, object : V2TIMValueCallback<V2TIMMessage> {
                        override fun onSuccess(message: V2TIMMessage?) {
                            if (isToChat) toUserChatView(targetUid)
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    }
                )
        }
    }

    /**
     * Sends a fixed text; on success it shows a toast and always opens the chat. Send errors are
     * ignored.
     */
    fun sendDefaultMarryContent(targetUid: String) {
        V2TIMManager.getInstance()
            .sendC2CTextMessage(
                "话说你想谈恋爱，可以相互了解一下嘛？",
                targetUid,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(message: V2TIMMessage?) {
                        ToastUtil.toastLongMessage("爱的信号已传达，快去聊聊吧")
                        toUserChatView(targetUid)
                    }

                    override fun onError(code: Int, desc: String) {
                    }

                })
    }

    //获取搭讪次数
    private val accostNumLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val accostNumLiveData = accostNumLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchAccostNum(param)
            emit(data)
        }
    }

    /**获取搭讪次数**/
    fun accostNum(){
        // Skipped without a user id, so accostNumLiveData then emits nothing.
        val usrId = appViewModel.userId.value
        if (usrId!=null&&StringHelper.isNotEmpty(usrId)){
            accostNumLiveEvent.value = ModelParams.UidParam(usrId)
        }
    }

    //搭讪加钻搭讪人
    // 搭讪用户id
    // 搭讪的个数
    // 心情值
    private val accostLiveEvent = SingleLiveEvent<ModelParams.Accost>()
    val accostLiveData = accostLiveEvent.switchMap { param ->
        liveData {
            val data = repository.fetchAccost(param)
            emit(data)
        }
    }
    /**
     * accostNum and sqAccSett are forwarded unchanged as strings alongside the current user id and
     * the target.
     */
    fun accost(targetUserId: String,accostNum: String,sqAccSett:String){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId))
            accostLiveEvent.value = ModelParams.Accost(userId,targetUserId,accostNum,sqAccSett)
    }


    /**
     * Has only a success callback, so callers of getConversation are never told about login or
     * lookup failures.
     */
    interface GetConversationListener {
        fun onSuccess(conversation: V2TIMConversation)
    }
}
