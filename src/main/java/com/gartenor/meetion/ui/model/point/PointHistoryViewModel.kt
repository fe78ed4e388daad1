/*
 * Loads one page of the user's points history, filtered by type. page and list are held here for
 * the screen to use, and this class never changes them itself. getPointHistory only reads page, so
 * the caller must set or advance it before calling. Each call is turned by switchMap into a single
 * repository request whose outcome, either the response or a thrown exception, arrives as a
 * Result.
 */
package com.gartenor.meetion.ui.model.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew

class PointHistoryViewModel(private val repository: RemoteRepositoryNew) : BaseViewModel() {

    /**
     * Page number sent with the next request; it starts at 1 and is read at call time.
     */
    var page = 1
    val list = ArrayList<ModelResponse.PointInfo>()

    /**积分明细**/
    private val getPointHistoryLiveEvent = SingleLiveEvent<ModelParams.PointHistory>()
    val getPointHistoryLiveData: LiveData<Result<ApiResponse<ModelResponse.PointHistory>>> = getPointHistoryLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.getPointHistory(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun getPointHistory(type: String) {
        getPointHistoryLiveEvent.value = ModelParams.PointHistory(appViewModel.userId.value.toString(), type, page)
    }
}
