/*
 * Loads the list of report categories and submits a report, each by the same pattern: a public
 * method sets a value on a private event, and switchMap turns every value into a liveData
 * coroutine that calls the repository and emits one Result, with exceptions captured as failures.
 * Results arrive only while reportListLiveData or reportLiveData is observed. listType and
 * listReason are public mutable lists that nothing in this class writes, so their contents come
 * entirely from callers.
 */
package com.gartenor.meetion.ui.model.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import java.util.ArrayList

class ReportViewModel(private val repository: RemoteRepository) : BaseViewModel() {
    val listType = arrayListOf<ModelResponse.ReportList>()
    val listReason = arrayListOf<ModelResponse.ReportReason>()

    private val reportListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * The list request takes no real input; an EmptyParam is passed only because the repository
     * call expects a parameter object.
     */
    val reportListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.ReportList>>>> =
        reportListLiveEvent.switchMap {
            liveData {
                val result = try {
                    repository.reportList(it).let {
                        Result.success(it)
                    }
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ArrayList<ModelResponse.ReportList>>>(e)
                }
                emit(result)
            }
        }

    private val reportLiveEvent = SingleLiveEvent<ModelParams.ReportParams>()
    /**
     * The payload is typed as Any, so observers can rely on success or failure but not on a
     * specific body shape.
     */
    val reportLiveData: LiveData<Result<ApiResponse<Any>>> =
        reportLiveEvent.switchMap {
            liveData {
                val result = try {
                    repository.report(it).let {
                        Result.success(it)
                    }
                } catch (e: Exception) {
                    Result.failure<ApiResponse<Any>>(e)
                }
                emit(result)
            }
        }

    fun getReportList() {
        // Every call starts a new list request, which replaces any still in progress for
        // observers.
        reportListLiveEvent.value = ModelParams.EmptyParam()
    }

    fun report(params: ModelParams.ReportParams) {
        reportLiveEvent.value = params
    }
}
