/*
 * Runs the say-hello (accost) flow toward another user. It chooses between a rewarded video ad, a
 * diamond payment or a hint dialog, records the greeting on the backend, then sends greeting
 * messages through the Tencent IM SDK and can open the chat. Control passes from initWatchAd,
 * showAdOrPayDiamondDialog or the hint dialog into accost. A successful accost response calls
 * sendAccount, which may call toUserChatView and getConversation. All state is read from
 * appViewModel (user id, user info, accost settings) and CacheHelper flags, and the object keeps
 * none of its own. Every network, ad and IM step is asynchronous, so each later step runs only
 * inside an earlier callback.
 */
package com.gartenor.meetion.helper

import androidx.fragment.app.FragmentActivity
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.StringHelper.isNotEmpty
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.ad.show.VideoAdHelper
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.view.friend.SayHelloHintFragment
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import kotlin.random.Random

object SayHelloHelper {
    /**
     * Passes only activity and targetUid on to UserSayHelloHelper.showSayHello.
     */
    fun setSayHello(activity: FragmentActivity,targetUid:String,targetUserSex:String,isToChat:Boolean) {
        UserSayHelloHelper.showSayHello(activity,targetUid)
    }

    /**
     * Chooses the route from CacheHelper flags. When isShowSayHello is false, isSayHelloByAd picks
     * the ad route or a direct diamond accost. When it is true, the hint dialog is shown first. An
     * empty accAd falls back to "5", which initWatchAd maps to ad type 0.
     */
    private fun showAdOrPayDiamondDialog(
        activity: FragmentActivity,
        targetUid: String,
        accNum: String,
        accAd: String?,
        toChat: Boolean
    ) {
        if (!CacheHelper.isShowSayHello) {
            if (CacheHelper.isSayHelloByAd()) {
                if(isNotEmpty(accAd)){
                    initWatchAd(activity,targetUid,accNum,accAd,toChat)
                }else{
                    initWatchAd(activity,targetUid,accNum,"5",toChat)
                }
            } else {
                // Entries with a null name are skipped. A missing list,
                // or no entry containing "钻石", sends "2" as the payment setting.
                val costWay =
                    appViewModel.userAccostInfo.value?.list?.find { it.name?.contains("钻石") == true }
                accost(targetUid, accNum, costWay?.id ?: "2", toChat)
            }
        } else {
            if(isNotEmpty(accAd)){
                initShowSayHelloDialog(activity,accAd,targetUid,accNum,toChat)
            }else{
                initShowSayHelloDialog(activity,"5",targetUid,accNum,toChat)
            }
        }
    }

    /**
     * showNow commits the dialog immediately, before the click listener is attached. Click type 1
     * takes the ad route with the same accAd. Any other type accosts with the id of the first
     * settings entry whose name contains "钻石", or with "2" when there is no such entry.
     */
    private fun initShowSayHelloDialog(
        activity: FragmentActivity,
        accAd: String?,
        targetUid: String,
        accNum: String,
        isToChat: Boolean
    ) {
        val dialog = SayHelloHintFragment.newInstance()
        dialog.showNow(activity.supportFragmentManager, SayHelloHintFragment::class.java.simpleName)
        dialog.setOnItemClickListener(object :SayHelloHintFragment.OnItemClickListener{
            override fun setOnItemClick(type: Int) {
                if(type == 1){
                    initWatchAd(activity,targetUid, accNum,accAd,isToChat)
                }else{
                    val isPayDiamond =
                        appViewModel.userAccostInfo.value?.list?.find { it.name?.contains("钻石") == true }
                    if(isPayDiamond != null){
                        accost(targetUid, accNum,isPayDiamond.id,isToChat)
                    }else{
                        accost(targetUid, accNum, "2",isToChat)
                    }
                }
            }
        })
    }

    /**
     * Maps the accAd setting to a route. "0" goes to initPayDiamond. "2" and "4" show ad type 1.
     * "1", "3", "5", null or any other value show ad type 0. For example, accAd "4" calls
     * initShowVideoAd with type 1.
     */
    internal fun initWatchAd(activity: FragmentActivity,targetUserId:String,accostNum:String,accAd:String?,isToChat: Boolean){
        when(accAd){
            "0"->{
                initPayDiamond(activity,targetUserId,accostNum,accAd,isToChat)
            }

            "1"->{
                initShowVideoAd(activity,0,targetUserId,accostNum,isToChat)
            }

            "2"->{
                initShowVideoAd(activity,1,targetUserId,accostNum,isToChat)
            }

            "3"->{
                initShowVideoAd(activity,0,targetUserId,accostNum,isToChat)
            }

            "4"->{
                initShowVideoAd(activity,1,targetUserId,accostNum,isToChat)
            }

            "5"->{
                initShowVideoAd(activity,0,targetUserId,accostNum,isToChat)
            }

            else->{
                initShowVideoAd(activity,0,targetUserId,accostNum,isToChat)
            }
        }

    }

    /**
     *付钻石购买：
     * 若钻石余额大于或等于20钻，则直接付费打招呼，
     * 否则弹出打招呼提示弹窗
     */
    private fun initPayDiamond(activity: FragmentActivity,targetUserId:String,accostNum:String,accAd:String?,isToChat: Boolean){
        // toInt is reached only when isIntNumber accepts diamondsNum, and a null userInfo takes
        // the dialog branch. A balance of 20 accosts with setting "1", while 19 shows the hint
        // dialog.
        val userInfo = appViewModel.userInfoDetail.value
        if(userInfo!=null && StringHelper.isIntNumber(userInfo.diamondsNum) && userInfo.diamondsNum.toInt() >= 20){
            accost(targetUserId,accostNum,"1",isToChat)
        }else{
            initShowSayHelloDialog(activity, accAd, targetUserId, accostNum, isToChat)
        }
    }

    /**
     * 打招呼记录
     */
    fun accost(targetUserId:String,accostNum:String,sqAccSett:String,isToChat: Boolean){
        // When the current user id is null or empty, no request is made and neither a message nor
        // a toast follows.
        val currUId = appViewModel.userId.value
        if(currUId!=null && isNotEmpty(currUId)){
            // The body carries the current uid, the target uid, accostNum and the payment setting.
            // Callers pass "1" after an ad or for a balance of at least 20, the diamond entry's
            // id, or "2".
            val json = JsonHelper.beanToJson(ModelParams.Accost(currUId, targetUserId, accostNum, sqAccSett))
            val headers = HttpHeaders()
            // The userId header comes from TUILogin.getLoginUser rather than from the uid in the
            // body.
            headers.put("userId",TUILogin.getLoginUser())
            // The device serial header is added only when CacheHelper.isFirstOpen is false.
            if (!CacheHelper.isFirstOpen) {
                headers.put("uuid",AppHelper.getDeviceSerial())
            }
            headers.put("platform", "android")
            headers.put("channel", "vivo")
            headers.put("versionName", AppHelper.getVersionName(MyApplication.instance))
            headers.put("versionCode", "${AppHelper.getVersionCode(MyApplication.instance)}")
            headers.put("Content-type","application/json; charset=utf-8")
            // An empty or missing http.agent property becomes "unknown".
            headers.put("User-Agent",if(isNotEmpty(System.getProperty("http.agent")))System.getProperty("http.agent") else "unknown")
            // The base URL comes from the meetion.backend system property and falls back to the
            // fixed default. Only onSuccess is overridden here.
            HttpUtils.postJson((System.getProperty("meetion.backend") ?: "https://backend.example:8089") + "/api/updateAccost/accost",json,headers,object :HttpCallBack<ModelResponse.HttpAccosInfo>(){
                override fun onSuccess(response: Response<ModelResponse.HttpAccosInfo>?) {
                    if(response!=null){
                        // Only code 0 leads to sending greeting messages. Any other code shows the
                        // server msg as a short toast.
                        if(response.body().code == 0){
                            sendAccount(targetUserId,isToChat)
                        }else{
                            ToastUtil.toastShortMessage(response.body().msg)
                        }
                    }
                }
            })
        }
    }

    /**
     * type is handed to VideoAdHelper unchanged. The greeting is recorded only when the ad closes
     * with isSuccess true. An ad error and an unfinished ad show the same long toast.
     */
    private fun initShowVideoAd(activity:FragmentActivity,type:Int,targetUserId:String,accostNum:String,isToChat: Boolean){
        VideoAdHelper.showVideoAd(activity,type,object :VideoAdHelper.OnVideoAdListener{
            override fun setOnAdError() {
                ToastUtil.toastLongMessage("广告未看完，奖励失败")
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double, adType: Int) {
                if(isSuccess){
                    initSendSayHelloMsg(targetUserId,accostNum,isToChat)
                }else{
                    ToastUtil.toastLongMessage("广告未看完，奖励失败")
                }

            }

        })
    }

    /**
     * 看完广告后发起打招呼
     */
    internal fun initSendSayHelloMsg(targetUserId:String,accostNum:String,isToChat: Boolean){
        // Uses the same setting "1" that initPayDiamond sends for a sufficient diamond balance.
        accost(targetUserId,accostNum,"1",isToChat)
    }

    /**
     * Used by getConversation, which calls onSuccess only with a non-null conversation.
     */
    interface GetConversationListener {
        fun onSuccess(conversation: V2TIMConversation)
    }

    /**
     * perState "0" turns custom greeting content on. Null settings or any other value count as
     * off.
     */
    private fun isOpenAccost(): Boolean {
        return appViewModel.userAccostInfo.value?.perState == "0"
    }

    /**
     * Runs after the backend accepts the accost. When custom content is on, it sends a random text
     * from perStateDto.accText and, separately, the image at accostFileVo.accFile. The two sends
     * are independent, so with isToChat true each success callback opens the chat. With neither
     * text nor file, or with custom content off, it opens the chat when isToChat is true and
     * otherwise sends a random default text.
     */
    fun sendAccount(targetUid:String,isToChat: Boolean) {
        if (isOpenAccost()) {
            val accost = appViewModel.userAccostInfo.value
            if (accost != null) {
                var textContent = ""
                var fileUrl: String? = ""
                // Past this check the list is non-null and non-empty, so the range is valid. With
                // three texts, nextInt(0, 3) yields 0, 1 or 2.
                if (accost.perStateDto.accText?.list != null && accost.perStateDto.accText!!.list?.size!! > 0) {
                    val textList = accost.perStateDto.accText!!.list
                    val randomInt = Random.nextInt(0, textList?.size!!)
                    if (textList.isNotEmpty()) {
                        textContent = textList[randomInt].accText.toString()
                    }
                }
                // A missing accFile gives an empty URL, so nothing is downloaded.
                fileUrl = accost.perStateDto.accostFileVo?.accFile?.toString() ?: ""
                if (isNotEmpty(fileUrl) || isNotEmpty(textContent)) {
                    if(isNotEmpty(textContent)){
                        // Sent as a one-to-one text to targetUid. On error nothing is shown and
                        // the chat is not opened.
                        V2TIMManager.getInstance().sendC2CTextMessage(
                            textContent,
                            targetUid,
                            object : V2TIMValueCallback<V2TIMMessage?> {
                                override fun onSuccess(message: V2TIMMessage?) {
                                    if(isToChat){
                                        toUserChatView(targetUid)
                                    }
                                }

                                override fun onError(code: Int, desc: String) {
                                }
                            })
                    }
                    if(isNotEmpty(fileUrl)){
                        // The file is downloaded first, and the url passed to onDownloadSuccess
                        // becomes an image message. Download errors and progress are ignored, so
                        // no image is sent in those cases.
                        CosCloudHelper.downloadFile(
                            MyApplication.instance,
                            fileUrl,
                            object : CosCloudHelper.OnDownloadListener {
                                override fun onDownloadSuccess(url: String) {
                                    val message =
                                        V2TIMManager.getMessageManager().createImageMessage(url)
                                    // After the message come the receiver targetUid, no group id,
                                    // priority 2, onlineUserOnly false and no offline push info.
                                    V2TIMManager.getMessageManager().sendMessage(
                                        message, targetUid, null,
                                        2, false, null,
                                        object : V2TIMSendCallback<V2TIMMessage?> {
                                            override fun onError(code: Int, desc: String) {
                                            }

                                            override fun onSuccess(t: V2TIMMessage?) {
                                                if(isToChat){
                                                    toUserChatView(targetUid)
                                                }
                                            }

                                            override fun onProgress(progress: Int) {
                                            }

                                        })
                                }
                                override fun onDownloadProgress(progress: Double) {
                                }
                                override fun onDownloadError() {
                                }

                            })
                    }
                } else {
                    if(isToChat){
                        toUserChatView(targetUid)
                    }else{
                        sendDefaultAccostContent(targetUid)
                    }
                }
            }
        }else{
            if(isToChat){
                toUserChatView(targetUid)
            }else{
                sendDefaultAccostContent(targetUid)
            }
        }
    }

    /**
     * The chat screen opens only once getConversation delivers a conversation. A failed lookup or
     * login leaves the user where they are.
     */
    fun toUserChatView(targetUid:String) {
        getConversation(targetUid, false, object : GetConversationListener {
            override fun onSuccess(conversation: V2TIMConversation) {
                TUIConversationUtils.startChatActivity(conversation)
            }
        })
    }

    fun getConversation(uid: String, isGroup: Boolean, listener: GetConversationListener) {
        if (TUILogin.isUserLogined()) {
            // Conversation ids are the prefix plus the id. For example, uid "42" with isGroup
            // false gives "c2c_42".
            val conversationId = if (isGroup) "group_$uid" else "c2c_$uid"
            V2TIMManager.getConversationManager()
                .getConversation(conversationId, object : V2TIMValueCallback<V2TIMConversation?> {
                    override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                        if (v2TIMConversation != null) {
                            listener.onSuccess(v2TIMConversation)
                        }
                    }
                    override fun onError(code: Int, desc: String) {}
                })
        } else {
            // When IM is not logged in, it logs in with the stored userId and txCloudUserSig, then
            // repeats the same lookup. A null user skips both steps, and the listener is never
            // called.
            val user = appViewModel.userInfo.value
            if (user != null) {
                TUILoginHelper.onLogin(user.userId, user.txCloudUserSig, object : LoginListener {
                    override fun onLoginSuccess() {
                        val conversationId =
                            if (isGroup) "group_$uid" else "c2c_$uid"
                        V2TIMManager.getConversationManager()
                            .getConversation(conversationId, object :
                                V2TIMValueCallback<V2TIMConversation?> {
                                override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                                    if (v2TIMConversation != null) {
                                        listener.onSuccess(v2TIMConversation)
                                    }
                                }

                                override fun onError(code: Int, desc: String) {
                                }
                            })
                    }

                    override fun onLoginError() {

                    }
                })
            }
        }
    }

    /**
     * Picks one of the fixed texts at random and sends it as a one-to-one message. Success and
     * error are both ignored.
     */
    private fun sendDefaultAccostContent(targetUid: String) {
        val contentList = arrayListOf<String>()
        contentList.add("很高兴认识你，希望…我没有高兴的太早")
        contentList.add("出于对我审美的尊重，有必要搭个讪")
        contentList.add("让我想想今天用什么方式登场，才能让你记住闪亮的我")
        contentList.add("你好，你叫什么名字，我要记在心上")
        contentList.add("好想去旅游，你有推荐的吗？")
        contentList.add("戳你一下，看看你在干嘛")
        contentList.add("你这个可爱又好看的人，马上出来回消息啦")
        // With seven entries, nextInt(0, 7) yields 0 through 6, so the size check passes each time
        // and textContent is never empty.
        val randomIndex = Random.nextInt(0, contentList.size)
        val textContent = if (contentList.size > randomIndex) contentList[randomIndex] else ""
        if(isNotEmpty(textContent)){
            V2TIMManager.getInstance().sendC2CTextMessage(
                textContent,
                targetUid,
                object : V2TIMValueCallback<V2TIMMessage?> {
                    override fun onSuccess(message: V2TIMMessage?) {
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                })
        }


    }
}
