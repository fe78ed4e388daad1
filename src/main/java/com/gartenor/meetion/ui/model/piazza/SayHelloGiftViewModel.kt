/*
 * Fetches the greeting gift list and sends a greeting gift through the repository. Each public
 * method sets a parameter on a SingleLiveEvent, and switchMap starts a liveData coroutine that
 * calls the repository and emits one Result, turning any thrown Exception into a failure instead
 * of letting it escape.
 */
package com.gartenor.meetion.ui.model.piazza

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew

class SayHelloGiftViewModel(
    private val repository: RemoteRepositoryNew,
) : BaseViewModel() {

    private val getGiftListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()

    val getGiftListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.Gift>>>> = getGiftListLiveEvent.switchMap {
        liveData {
            val data = try {
                Result.success(repository.getGiftList())
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    //打招呼送礼
    private val sendChatUpGiftLiveEvent = SingleLiveEvent<ModelParams.SendGift>()

    val sendChatUpGiftLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.Gift>>>> = sendChatUpGiftLiveEvent.switchMap {
        liveData {
            val data = try {
                // A null parameter would throw here and be emitted as a failure.
                Result.success(repository.sendChatUpGift(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    //获取打招呼使用的礼物列表
    fun getGiftList() {
        // Each call sets a new value, so each call starts a new request and switchMap drops the
        // previous request's source.
        getGiftListLiveEvent.value = ModelParams.EmptyParam()
    }

    fun sendChatUpGift(targetUid: String, giftId: String) {
        sendChatUpGiftLiveEvent.value = ModelParams.SendGift(targetUid, giftId, 3)
    }

}
