/*
 * Loads the gift catalogue for the current user and holds the send-gift stream; both use the same
 * pattern of a SingleLiveEvent of params mapped by switchMap to a repository call whose outcome, a
 * reply or a thrown exception, arrives as a Result.
 */
package com.gartenor.meetion.ui.model.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class GiftViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    /**礼物列表，GiftBottomFragment 的分页由它拆出**/
    val list = ArrayList<ModelResponse.PayGiftInfo>()

    private val selectGiftListLiveEvent = SingleLiveEvent<ModelParams.SelectGiftList>()
    /**
     * Nothing is requested until selectGiftList sets the event and this LiveData is observed.
     */
    val selectGiftListLiveData: LiveData<Result<ApiResponse<ModelResponse.GiftInfo>>> = selectGiftListLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.selectGiftList(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun selectGiftList() {
        // Each call sends a new request even while one is still running; switchMap then drops the
        // earlier inner result.
        selectGiftListLiveEvent.value = ModelParams.SelectGiftList(appViewModel.userId.value.toString())
    }

    /**
     * 赠送礼物（/api/gift/giveGifts）。GiftBottomFragment observes it, but sends through
     * GiftNewViewModel.giveGifts, so nothing posts this event.
     */
    private val giveGiftsLiveEvent = SingleLiveEvent<ModelParams.GiveGifts>()
    val giveGiftsLiveData: LiveData<Result<ApiResponse<Any>>> = giveGiftsLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.giveGifts(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }
}
