/*
 * Holds the form state for creating or editing a post and turns user actions into network calls
 * whose results come back as LiveData. Each public method reads the current user id from
 * appViewModel, builds a request from the observable fields and posts it to a private
 * SingleLiveEvent. A switchMap on that event runs the matching repository call inside a liveData
 * coroutine block and emits one Result. Screens must observe the public LiveData, since switchMap
 * only reacts to events while its output is observed.
 */
package com.gartenor.meetion.ui.model.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.observable.StringObservableField
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class IssueViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {

    /**
     * These fields are read only at the moment addDynamic or dynamicUpdate is called, so the UI
     * must fill them before calling.
     */
    var content: StringObservableField = StringObservableField()
    var file: StringObservableField = StringObservableField()
    var state: StringObservableField = StringObservableField()
    var topicId: StringObservableField = StringObservableField()
    var address: StringObservableField = StringObservableField()
    var topicContent: StringObservableField = StringObservableField()

    private val queryDraftLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * When a new event value arrives, switchMap drops the previous liveData block, so the result
     * of an earlier, slower request is no longer forwarded.
     */
    val queryDraftLiveData: LiveData<Result<ApiResponse<ModelResponse.QueryDraft>>> =
        queryDraftLiveEvent.switchMap {
            liveData {
                emit(
                    try {
                        // Any exception from the repository is wrapped as Result.failure, so
                        // observers get an error value instead of a crash.
                        Result.success(repository.queryDraft(it!!))
                    } catch (e: Exception) {
                        Result.failure(e)
                    }
                )
            }
        }

    private val addDynamicLiveEvent = SingleLiveEvent<ModelParams.AddDynamic>()
    val addDynamicLiveData: LiveData<Result<ApiResponse<Any>>> =
        addDynamicLiveEvent.switchMap {
            liveData {
                emit(
                    try {
                        Result.success(repository.addDynamic(it!!))
                    } catch (e: Exception) {
                        Result.failure(e)
                    }
                )
            }
        }

    private val dynamicUpdateLiveEvent = SingleLiveEvent<ModelParams.DynamicUpdate>()
    val dynamicUpdateLiveData: LiveData<Result<ApiResponse<Any>>> =
        dynamicUpdateLiveEvent.switchMap {
            liveData {
                emit(
                    try {
                        Result.success(repository.dynamicUpdate(it!!))
                    } catch (e: Exception) {
                        Result.failure(e)
                    }
                )

            }
        }

    /**
     * A null or empty user id sends no request, and observers of queryDraftLiveData receive
     * nothing.
     */
    fun queryDraft() {
        val userId = appViewModel.userId.value
        if (userId != null) {
            if (StringHelper.isNotEmpty(userId)) {
                queryDraftLiveEvent.value = ModelParams.UidParam(userId)
            }
        }
    }
    /**
     * The request is posted only when the user id is non-empty; otherwise the call does nothing.
     */
    fun addDynamic(ipAddress: String, draft: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            addDynamicLiveEvent.value = ModelParams.AddDynamic(
                userId = userId!!,
                content = content.get(),
                file = file.get(),
                state = state.get(),
                topicId = topicId.get(),
                address = address.get(),
                ipAddress = ipAddress,
                draft = draft
            )
        }
    }
    /**
     * Builds the same request as addDynamic but names an existing dynamicId and sends no draft
     * value.
     */
    fun dynamicUpdate(dynamicId: String, ipAddress: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            dynamicUpdateLiveEvent.value = ModelParams.DynamicUpdate(
                userId = userId!!,
                dynamicId = dynamicId,
                content = content.get(),
                file = file.get(),
                state = state.get(),
                topicId = topicId.get(),
                address = address.get(),
                ipAddress = ipAddress
            )
        }
    }


}
