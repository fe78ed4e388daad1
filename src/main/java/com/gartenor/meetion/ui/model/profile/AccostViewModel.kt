/*
 * Sends three user settings requests to the repository. Each public method reads the current user
 * id from appViewModel and, if it is present, posts a params object to a private SingleLiveEvent.
 * switchMap turns every posted value into a new liveData block. That block calls the matching
 * repository method and wraps the outcome, or any thrown Exception, in a Result that is emitted on
 * the public LiveData.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class AccostViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 设置搭讪
    private val setSwitchAccostLiveEvent = SingleLiveEvent<ModelParams.SwitchAccost>()
    /**
     * switchMap drops the previous inner liveData when a new event arrives, so the result of an
     * earlier request still in flight is no longer forwarded.
     */
    val setSwitchAccostLiveData: LiveData<Result<ApiResponse<ModelResponse.SwitchAccost>>> =
        setSwitchAccostLiveEvent.switchMap {
            liveData<Result<ApiResponse<ModelResponse.SwitchAccost>>> {
                val data = try {
                    // If a null were ever posted, it!! would throw inside the try, and it would
                    // arrive as Result.failure rather than crashing.
                    Result.success(repository.setSwitchAccost(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // Each request emits exactly one Result, either success or failure.
                emit(data)
            }
        }

    // 新增搭讪
    private val addAccostLiveEvent = SingleLiveEvent<ModelParams.AddAccost>()
    val addAccostLiveData: LiveData<Result<ApiResponse<Any>>> =
        addAccostLiveEvent.switchMap {
            liveData<Result<ApiResponse<Any>>> {
                val data = try {
                    Result.success(repository.addAccost(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 查询搭讪设置
    private val sqlAccSetLiveEvent = SingleLiveEvent<ModelParams.SqlAccSet>()
    val sqlAccSetLiveData: LiveData<Result<ApiResponse<ModelResponse.SqlAccSet>>> =
        sqlAccSetLiveEvent.switchMap {
            liveData<Result<ApiResponse<ModelResponse.SqlAccSet>>> {
                val data = try {
                    Result.success(repository.sqlAccSet(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * When userId is null or empty, nothing is posted, so observers receive no result and no
     * failure either.
     */
    fun setSwitchAccost(setState: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            setSwitchAccostLiveEvent.value = ModelParams.SwitchAccost(userId!!, setState)
        }
    }

    fun addAccost(id: String, accText: String, accFile: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            addAccostLiveEvent.value = ModelParams.AddAccost(id, userId!!, accText, accFile)
        }
    }

    fun sqlAccSet(sqState: String, perState: String) {
        val userId = appViewModel.userId.value
        // The explicit null check smart-casts userId, so no !! is needed here, unlike in the other
        // two methods.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            sqlAccSetLiveEvent.value = ModelParams.SqlAccSet(userId, sqState, perState)
        }
    }
}
