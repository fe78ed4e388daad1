/*
 * Lets the UI claim a gift sent to the current user. receiveChatGift posts the target uid into an
 * event, and switchMap turns each posted value into a fresh network call. The wrapped result
 * appears in receiveChatGiftLiveData, which must be observed for the call to run.
 */
package com.gartenor.meetion.ui.model.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew
import kotlin.Result

class ChatNewViewModel(private val repository: RemoteRepositoryNew) : BaseViewModel() {

    // region 对于自己被赠送的礼物的领取操作

    //接收领取礼物的事件
    private val receiveChatGiftLiveEvent = SingleLiveEvent<ModelParams.TargetUidParam>()

    //领取礼物的结果
    val receiveChatGiftLiveData: LiveData<Result<ApiResponse<Any>>> =
        receiveChatGiftLiveEvent.switchMap { liveData { emitReceiveChatGift(repository, it!!) } }

    /**
     * 接收当前用户的礼物
     */
    fun receiveChatGift(targetUid: String) {
        receiveChatGiftLiveEvent.value = ModelParams.TargetUidParam(targetUid)
    }

    // endregion

}
