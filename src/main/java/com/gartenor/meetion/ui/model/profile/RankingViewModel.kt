/*
 * Loads ranking pages from the remote repository. phoebeRanking posts a page parameter into a
 * single-shot event. phoebeRankingLiveData maps each posted parameter through switchMap to a
 * coroutine that emits exactly one success or failure Result per request.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class RankingViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {
    val list = ArrayList<ModelResponse.RankingItem>()

    private val phoebeRankingLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    /**
     * Because of switchMap, a new parameter replaces the previous inner source, so observers only
     * get the result of the latest request.
     */
    val phoebeRankingLiveData = phoebeRankingLiveEvent.switchMap {
        liveData {
            val result = try {
                // The non-null assertion sits inside the try, so a null parameter becomes
                // Result.failure rather than a crash.
                val response = repository.rankingList(it!!)
                Result.success(response)
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    // Requests the first page of the ranking, 10 entries per page
    fun phoebeRanking() {
        phoebeRankingLiveEvent.value = ModelParams.PageParam(1, 10)
    }
}
