/*
 * Main screen view model: forwards offline push setup and notification taps to OfflinePushApi,
 * posts the message tab's unread badge count on the event bus, and loads announcements and today's
 * greeting list. Each loader is a SingleLiveEvent holding request params, mapped with switchMap to
 * a liveData block that calls RemoteRepository and wraps either the reply or any thrown exception
 * in a Result.
 */
package com.gartenor.meetion.ui.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.push.OfflinePushApi
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class MainViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {

    /**注册离线推送**/
    fun registerOfflinePush() {
        // OfflinePushApi keeps no state, so a new instance for each call is enough.
        OfflinePushApi().registerPush(MyApplication.instance)
    }

    /**点击离线推送进入时打开对应会话**/
    fun handleOfflinePush(intent: Intent, activity: Activity) {
        OfflinePushApi().handlePush(intent, activity)
    }

    /**
     * 消息页角标：IM 未读总数加上会话列表里自定义条目（UPDATE_CONVERSATION_POINT）的红点数，
     * 以 CHAT_UNREAD_MESSAGE_NUMBER 发给 MainActivity。
     */
    fun getConversationPoint(point: Int) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long?) {
                // The posted total is the IM unread count plus the caller's extra count, e.g. 12
                // unread and point 3 post 15; a null count is taken as 0.
                EventBusHelper.post(EventMessage("CHAT_UNREAD_MESSAGE_NUMBER").apply { longMsg = (count ?: 0L) + point })
            }

            // On failure no event is posted, so the badge is not updated.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**系统公告**/
    private val noticeListLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * Every new event value starts a fresh liveData block for it; exceptions from the request,
     * such as network failures, become Result.failure instead of reaching the observer as a crash.
     */
    val noticeListLiveData: LiveData<Result<ApiResponse<ModelResponse.NoticeList>>> = noticeListLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.noticeList(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun noticeList() {
        // The request always carries the current user id, read from the shared appViewModel at
        // call time.
        noticeListLiveEvent.value = ModelParams.UidParam(appViewModel.userId.value.toString())
    }

    /**今日一键搭讪**/
    private val oneTouchChatInitLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val oneTouchChatInitLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.TodayAccostInfo>>>> =
        oneTouchChatInitLiveEvent.switchMap {
            liveData {
                emit(try { Result.success(repository.oneTouchChatInit(it)) } catch (e: Exception) { Result.failure(e) })
            }
        }

    fun oneTouchChatInit() {
        oneTouchChatInitLiveEvent.value = ModelParams.UidParam(appViewModel.userId.value.toString())
    }

    /**短剧（穿山甲内容 SDK）页面与广告回调：应用不处理其中任何回调**/
    val idpDramaListener = object : IDPDramaListener() {}
    val idpAdListener = object : IDPAdListener() {}
    val idpDrawListener = object : IDPDrawListener() {}
    val drawAdListener = object : IDPAdListener() {}
}
