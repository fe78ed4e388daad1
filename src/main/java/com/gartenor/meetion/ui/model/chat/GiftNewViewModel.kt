/*
 * Sends one gift to a user. giveGifts posts a SendGift parameter into a SingleLiveEvent, and
 * switchMap runs the repository call in a liveData coroutine that emits either the response or the
 * caught exception as a Result.
 */
package com.gartenor.meetion.ui.model.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew
import java.util.ArrayList

class GiftNewViewModel
(private val repository: RemoteRepositoryNew) : BaseViewModel() {

    private val giveGiftsLiveEvent: SingleLiveEvent<ModelParams.SendGift> = SingleLiveEvent()

    val giveGiftsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.Gift>>>> = giveGiftsLiveEvent.switchMap {
        liveData {
            emit(
                try {
                    val response = repository.sendGift(it!!)
                    Result.success(response)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    fun giveGifts(giftId: String, targetUserId: String) {
        // The constructor takes the target user first and the gift id second, the reverse of this
        // method's parameter order, and the third argument is always 1.
        giveGiftsLiveEvent.value = ModelParams.SendGift(targetUserId, giftId,1)
    }

}
