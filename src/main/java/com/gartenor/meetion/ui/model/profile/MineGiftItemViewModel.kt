/*
 * Loads one page of the current user's gifts of a given type through the repository and exposes
 * the Result as LiveData. pageNum and list are public mutable state owned by the caller. myGifts
 * reads pageNum at call time, so callers set it before calling, and nothing here fills list.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import kotlin.Result

class MineGiftItemViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    private val giftListLiveEvent = SingleLiveEvent<ModelParams.GiftList>()

    val myGiftsLiveData = giftListLiveEvent.switchMap {
        liveData {
            val result = try {
                Result.success(
                    repository.giftList(it)
                )
            } catch (e: Exception) {
                Result.failure<ApiResponse<ModelResponse.MineGiftListInfo>>(e)
            }
            emit(result)
        }
    }

    /**
     * The first request asks for page 1.
     */
    var pageNum = 1

    val list = ArrayList<ModelResponse.MineGiftInfo>()

    fun myGifts(type: String) {
        val uid = appViewModel.userId.value.toString()
        if (StringHelper.isNotEmpty(uid)) {
            // The page size is fixed at 30. For example, pageNum 2 asks for the second block of 30
            // gifts.
            giftListLiveEvent.value = ModelParams.GiftList(uid, type, pageNum, 30)
        }

    }


}
