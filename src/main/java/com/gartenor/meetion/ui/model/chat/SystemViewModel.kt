/*
 * Fetches five kinds of paged notices and a user search from the remote repository, for whichever
 * user is currently in appViewModel.userId. Each public request method builds a parameter object
 * and posts it to its own private SingleLiveEvent. A switchMap on that event starts a liveData
 * coroutine that calls the matching repository method and emits a single Result. Observers of the
 * public LiveData fields receive those Results, so a screen must observe a field before calling
 * its request method. The page counters are plain public fields that the caller sets; nothing in
 * this class advances or resets them.
 */
package com.gartenor.meetion.ui.model.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class SystemViewModel(
    private val repository: RemoteRepository
) : BaseAppViewModel(repository) {

    /**
     * Page number sent by systemNotice; it is read only when that method runs, so callers change
     * it before requesting the next or a fresh page.
     */
    var page1 = 1
    private val systemNoticeLiveEvent = SingleLiveEvent<ModelParams.SystemNotice>()
    /**
     * switchMap forwards only the source built for the newest parameter, so when requests overlap,
     * only the last request's Result reaches observers.
     */
    val systemNoticeLiveData: LiveData<Result<ApiResponse<ModelResponse.SystemNotice>>> =
        systemNoticeLiveEvent.switchMap { param ->
            liveData {
                // Any exception from the repository becomes Result.failure, so each request emits
                // exactly one value, success or failure, and the exception does not propagate out
                // of the coroutine.
                val result = try {
                    Result.success(repository.systemNotice(param))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Sends nothing when userId is null or empty, so callers get no failure Result in that case.
     * Otherwise it asks for type "1" with an empty times value and 20 items for page page1.
     */
    fun systemNotice() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                systemNoticeLiveEvent.value =
                    ModelParams.SystemNotice(
                        userId = it,
                        type = "1",
                        times = "",
                        pageNum = page1,
                        pageSize = 20
                    )
            }
        }
    }

    /**
     * Counter for thumbsNotice, kept apart from the others so each notice list pages on its own.
     */
    var page2 = 1
    private val thumbsNoticeLiveEvent = SingleLiveEvent<ModelParams.SystemNotice>()
    val thumbsNoticeLiveData: LiveData<Result<ApiResponse<ModelResponse.ThumbsNotice>>> =
        thumbsNoticeLiveEvent.switchMap { param ->
            liveData {
                val result = try {
                    Result.success(repository.thumbsNotice(param))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Same guard and page size as systemNotice, but sends type "2" and page2.
     */
    fun thumbsNotice() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                thumbsNoticeLiveEvent.value =
                    ModelParams.SystemNotice(
                        userId = it,
                        type = "2",
                        times = "",
                        pageNum = page2,
                        pageSize = 20
                    )
            }
        }
    }

    /**
     * Counter for commentNotice.
     */
    var page3 = 1
    private val commentNoticeLiveEvent = SingleLiveEvent<ModelParams.SystemNotice>()
    val commentNoticeLiveData: LiveData<Result<ApiResponse<ModelResponse.CommentNotice>>> =
        commentNoticeLiveEvent.switchMap { param ->
            liveData {
                val result = try {
                    Result.success(repository.commentNotice(param))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Same as systemNotice, but sends type "3" and page3.
     */
    fun commentNotice() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                commentNoticeLiveEvent.value =
                    ModelParams.SystemNotice(
                        userId = it,
                        type = "3",
                        times = "",
                        pageNum = page3,
                        pageSize = 20
                    )
            }
        }
    }

    /**
     * Counter for visitorNotice.
     */
    var page4 = 1
    private val visitorNoticeLiveEvent = SingleLiveEvent<ModelParams.SystemNotice>()
    val visitorNoticeLiveData: LiveData<Result<ApiResponse<ModelResponse.VisitorNotice>>> =
        visitorNoticeLiveEvent.switchMap { param ->
            liveData {
                val result = try {
                    Result.success(repository.visitorNotice(param))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * The only notice request that fills times, using the value TimeHelper gives at call time, so
     * two calls on different days send different parameters.
     */
    fun visitorNotice() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                val todayTime = TimeHelper.getTodayTime()
                visitorNoticeLiveEvent.value =
                    ModelParams.SystemNotice(
                        userId = it,
                        type = "4",
                        times = todayTime,
                        pageNum = page4,
                        pageSize = 20
                    )
            }
        }
    }

    /**
     * Counter for packetNotice.
     */
    var page5 = 1
    private val packetNoticeLiveEvent = SingleLiveEvent<ModelParams.SystemNotice>()
    val packetNoticeLiveData: LiveData<Result<ApiResponse<ModelResponse.RedPacketNotice>>> =
        packetNoticeLiveEvent.switchMap { param ->
            liveData {
                val result = try {
                    Result.success(repository.packetNotice(param))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Same as systemNotice, but sends type "5" and page5; the repository call returns
     * RedPacketNotice data.
     */
    fun packetNotice() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                packetNoticeLiveEvent.value =
                    ModelParams.SystemNotice(
                        userId = it,
                        type = "5",
                        times = "",
                        pageNum = page5,
                        pageSize = 20
                    )
            }
        }
    }


    /**
     * User search keeps no page counter, because its parameters carry only the user id and the
     * search text.
     */
    private val searchUserLiveEvent = SingleLiveEvent<ModelParams.SelectUser>()
    val searchUserLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.SelectUser>>>> =
        searchUserLiveEvent.switchMap { param ->
            liveData {
                val result = try {
                    Result.success(repository.selectUser(param))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * content is passed through unchanged, even if empty; only the current userId is checked
     * before the request is posted.
     */
    fun searchUser(content: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                searchUserLiveEvent.value =
                    ModelParams.SelectUser(
                        userId = it,
                        searchName = content
                    )
            }
        }
    }

}
