/*
 * Backs the points screen with three independent requests: the ad type used for watching videos,
 * crediting points after a watched video, and the user's point balance. Each public method pushes
 * a parameter into its own single-shot event. The matching switchMap then starts a new liveData
 * block per push, which calls the repository once and emits a Result holding either the response
 * or the caught exception. The requests share no state, so they can be fired in any order.
 */
package com.gartenor.meetion.ui.model.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew

class PointViewModel(private val repository: RemoteRepositoryNew) : BaseViewModel() {

    /**看视频的广告类型**/
    private val getWatchAdTypeLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getWatchAdTypeLiveData: LiveData<Result<ApiResponse<String>>> = getWatchAdTypeLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.getWatchAdType()) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun getWatchAdType() {
        // EmptyParam carries no data; a new instance is set only to make the event fire and
        // trigger the request.
        getWatchAdTypeLiveEvent.value = ModelParams.EmptyParam()
    }

    /**看完视频领积分**/
    private val doVideoTaskLiveEvent = SingleLiveEvent<ModelParams.DoVideoTask>()
    val doVideoTaskLiveData: LiveData<Result<ApiResponse<ModelResponse.PointVideoTask>>> = doVideoTaskLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.doVideoTask(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun doVideoTask(type: Int, price: Double) {
        doVideoTaskLiveEvent.value = ModelParams.DoVideoTask(type, price)
    }

    /**我的积分**/
    private val getUserPointLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getUserPointLiveData: LiveData<Result<ApiResponse<Int>>> = getUserPointLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.getUserPoint()) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun getUserPoint() {
        getUserPointLiveEvent.value = ModelParams.EmptyParam()
    }
}
