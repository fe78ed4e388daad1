/*
 * Runs the "say hello" flow toward another user: it asks the backend whether the greeting is free
 * or needs a gift or a watched ad, then records the greeting and opens the one-to-one chat.
 * showSayHello starts it; its callback sends control to sendGift, showSelectDialog or straight to
 * initUpload plus initToChatActivity. Every path that completes ends with those two calls. Both
 * backend posts share the headers from getHeaderHttpHeaders. Chat opening goes through
 * getConversation, which needs a logged-in IM session.
 */
package com.gartenor.meetion.helper

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.ad.show.VideoAdHelper
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.ui.view.friend.SayHelloPayDiamondHintFragment
import com.gartenor.meetion.ui.view.piazza.SayHelloGiftDialogFragment
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UserSayHelloHelper {
    // 系统属性 meetion.backend 设了，请求就发到那里 (本机的后端替身)
    private val host get() = System.getProperty("meetion.backend") ?: "https://api.chatapp.example:7060"

    /**
     * Carries only the success case; when lookup fails or the user is not logged in, the listener
     * is simply never called.
     */
    interface GetConversationListener {
        fun onSuccess(conversation: V2TIMConversation)
    }

    fun showSayHello(activity: FragmentActivity, targetUid: String) {
        // A null or empty user id stops the flow before any request, so nothing is shown or
        // recorded.
        if (appViewModel.userId.value == null || !StringHelper.isNotEmpty(appViewModel.userId.value)) {
            return
        }
        HttpUtils.postJson(
            host + "/api/v1/chatUp/getChatUpInfo",
            JsonHelper.beanToJson(ModelParams.TargetUidParam(targetUid)),
            getHeaderHttpHeaders(),
            object : HttpCallBack<ModelResponse.UserSayHelloInfo>() {
                // A null response is ignored silently; a non-zero code shows the server's msg as a
                // toast and goes no further.
                override fun onSuccess(mResponse: Response<ModelResponse.UserSayHelloInfo>?) {
                    if (mResponse != null) {
                        if (mResponse.body().code != 0) {
                            Toast.makeText(
                                MyApplication.instance,
                                mResponse.body().msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val bean : ModelResponse.UserSayHelloInfo = mResponse.body()
                            val mustGift = bean.data.isMustGift
                            val gift = bean.data.gift
                            val watchAd = bean.data.watchAd
                            val showContent = bean.data.content
                            // Checked in order: mustGift, then gift, then watchAd, then free. For
                            // example, gift=false and watchAd=true with mustGift=false leads to
                            // showSelectDialog.
                            if (mustGift) {
                                sendGift(activity, targetUid)
                                return
                            }
                            if (gift) {
                                sendGift(activity, targetUid)
                                return
                            }
                            if (watchAd) {
                                showSelectDialog(activity, targetUid, showContent)
                                return
                            }
                            // Type 0 marks a free greeting, so giftId and price are sent as 0.
                            initUpload(targetUid, 0, 0, 0.0)
                            initToChatActivity(targetUid)
                        }
                    }
                }
            }
        )
    }

    /**
     * Requests ad slot 1; only a successful close counts the greeting, as type 3 with the ad's
     * reported price.
     */
    private fun watchAd(activity: Activity, uid: String) {
        VideoAdHelper.showVideoAd(
            activity,
            1,
            object : VideoAdHelper.OnVideoAdListener {
                override fun setOnAdError() {
                    Toast.makeText(activity, "观看失败", Toast.LENGTH_SHORT).show()
                }

                override fun setOnAdClose(isSuccess: Boolean, price: Double, adType: Int) {
                    if (isSuccess) {
                        initUpload(uid, 3, 0, price)
                        initToChatActivity(uid)
                        return
                    }
                    Toast.makeText(activity, "观看失败", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun showSelectDialog(
        fragmentActivity: FragmentActivity,
        uid: String,
        showContent: String
    ) {
        // With the diamond-hint flag set, the user picks ad or gift. With only the ad flag set,
        // the ad plays at once. With neither, the gift dialog opens.
        if (CacheHelper.isShowSayHelloDiamondByAd) {
            var content = showContent
            // An empty server text is replaced by a fixed Chinese prompt so the hint dialog never
            // shows blank.
            if (StringHelper.isEmpty(content)) {
                content = "今日免费搭讪次数已用完，看广告或送礼物解锁搭讪"
            }
            val va = SayHelloPayDiamondHintFragment.newInstance(content)
            va.showNow(fragmentActivity.supportFragmentManager, "SayHelloPayDiamondHintFragment")
            va.setOnItemClickListener(object :
                SayHelloPayDiamondHintFragment.OnItemClickListener {
                // The hint dialog is dismissed first so the ad or gift dialog is not shown on top
                // of it.
                override fun setOnItemAdClick() {
                    va.dismiss()
                    watchAd(fragmentActivity, uid)
                }

                override fun setOnItemGiftClick() {
                    va.dismiss()
                    sendGift(fragmentActivity, uid)
                }
            })
        } else if (CacheHelper.isShowSayHelloByAd) {
            watchAd(fragmentActivity, uid)
        } else {
            sendGift(fragmentActivity, uid)
        }
    }

    /**
     * Nothing is recorded until a gift is chosen; closing the dialog without choosing ends the
     * flow.
     */
    private fun sendGift(
        fragmentActivity: FragmentActivity,
        uid: String
    ) {
        val dialogFragment =
            SayHelloGiftDialogFragment.newInstance(uid)
        // showNow adds the fragment synchronously, so the listener is attached to a dialog already
        // on screen.
        dialogFragment.showNow(
            fragmentActivity.supportFragmentManager,
            "SayHelloGiftDialogFragment"
        )
        dialogFragment.setOnItemClickListener(object :
            SayHelloGiftDialogFragment.OnItemClickListener {
            override fun setOnSendGiftClick(gift: ModelResponse.Gift) {
                // Type 1 carries the chosen gift's id, e.g. giftId 5 sends (uid, 1, 5, 0.0).
                initUpload(uid, 1, gift.giftId, 0.0)
                initToChatActivity(uid)
                // The gift event is posted 1500 ms after the chat is requested. Because it runs in
                // the activity's lifecycleScope, the post is dropped if that activity is destroyed
                // first.
                fragmentActivity.lifecycleScope.launch {
                    delay(1500)
                    fragmentActivity.runOnUiThread {
                        val bundle = Bundle()
                        bundle.putString("giftName", gift.gift)
                        bundle.putString("giftUrl", gift.giftFile)
                        bundle.putString("giftJson", gift.giftUrl)
                        bundle.putString("giftId", gift.giftValue)
                        bundle.putString("targetId", uid)
                        EventBusHelper.postBundleOk("SEND_GIFT_SUCCESS", bundle)
                    }
                }
            }
        })
    }

    /**
     * Opens the chat only when getConversation yields a non-null conversation; otherwise nothing
     * happens.
     */
    private fun initToChatActivity(uid: String) {
        getConversation(uid, object :
            GetConversationListener {
            override fun onSuccess(conversation: V2TIMConversation) {
                TUIConversationUtils.startChatActivity(conversation)
            }
        })
    }

    /**
     * Type codes used in this object: 0 free, 1 gift, 3 ad. The chat is opened right after this
     * call without waiting for its response.
     */
    private fun initUpload(uid: String, type: Int, giftId: Int, price: Double) {
        if (appViewModel.userId.value == null || !StringHelper.isNotEmpty(appViewModel.userId.value)) {
            return
        }
        HttpUtils.postJson(
            host + "/api/v1/chatUp/addSayHelloNumber",
            JsonHelper.beanToJson(
                ModelParams.AddSayHelloNumber(
                    uid,
                    type,
                    giftId,
                    price
                )
            ),
            getHeaderHttpHeaders(),
            object : HttpCallBack<ModelResponse.UserSayHelloInfo>() {
                override fun onSuccess(mResponse: Response<ModelResponse.UserSayHelloInfo>?) {

                }
            }
        )
    }

    /**
     * Builds fresh headers on each call, so values such as the login user and version are read at
     * request time.
     */
    private fun getHeaderHttpHeaders(): HttpHeaders {
        val headers = HttpHeaders()
        headers.put("userId", TUILogin.getLoginUser())
        // The device serial header is left out while the app is still in its first-open state.
        if (!CacheHelper.isFirstOpen) headers.put("uuid", AppHelper.getDeviceSerial())
        headers.put("platform", "android")
        headers.put("channel", "vivo")
        headers.put(
            "versionName",
            AppHelper.getVersionName(MyApplication.instance)
        )
        headers.put(
            "versionCode",
            AppHelper.getVersionCode(MyApplication.instance)
                .toString()
        )
        headers.put("Content-type", "application/json; charset=utf-8")
        // Uses the system http.agent value when it is non-empty, else the literal "unknown".
        headers.put(
            "User-Agent", if (StringHelper.isNotEmpty(System.getProperty("http.agent")))
                System.getProperty("http.agent") else "unknown"
        )
        return headers
    }

    private fun getConversation(uid: String, listener: GetConversationListener) {
        // Without a logged-in IM user the lookup is skipped, so no chat opens.
        if (!TUILogin.isUserLogined()) {
            return
        }
        // One-to-one conversation ids are the uid prefixed with "c2c_", e.g. uid "42" gives
        // "c2c_42".
        val conversationId = "c2c_$uid"
        V2TIMManager.getConversationManager().getConversation(conversationId,
            object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                    if (v2TIMConversation != null) {
                        listener.onSuccess(v2TIMConversation)
                    }
                }

                override fun onError(code: Int, desc: String) {

                }
            })
    }

}
