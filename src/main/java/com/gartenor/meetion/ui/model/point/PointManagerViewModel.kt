/*
 * Exposes four repository calls to the UI as LiveData. Each public method sets a parameter object
 * on a private SingleLiveEvent, and switchMap turns each new value into a coroutine liveData block
 * that calls the matching repository suspend function and emits a Result. Exceptions become
 * Result.failure, so observers get errors as values instead of crashes. The public LiveData must
 * be observed for the request to run.
 */
package com.gartenor.meetion.ui.model.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew

class PointManagerViewModel(private val repository: RemoteRepositoryNew) : BaseViewModel() {

    private val auditWithdrawLiveEvent = SingleLiveEvent<ModelParams.AuditWithdraw>()
    /**
     * The !! holds because the setter below always assigns a new non-null object. Each new request
     * replaces the previous inner liveData, so an older, slower call no longer reaches observers.
     */
    val auditWithdrawLiveData = auditWithdrawLiveEvent.switchMap {
        liveData {
            // Any Exception from the repository becomes a failure value, so the UI branches on the
            // Result rather than catching.
            val res = try {
                Result.success(repository.auditWithdraw(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(res)
        }
    }

    private val getAllWithdrawOrderLiveEvent = SingleLiveEvent<ModelParams.WithdrawType>()
    val getAllWithdrawOrderLiveData = getAllWithdrawOrderLiveEvent.switchMap {
        liveData {
            val res = try {
                Result.success(repository.getAllWithdrawOrder(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(res)
        }
    }


    private val getNewUserListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getNewUserListLiveData = getNewUserListLiveEvent.switchMap {
        liveData {
            val res = try {
                Result.success(repository.getNewUserList(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(res)
        }
    }

    private val getTaskListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getTaskListLiveData = getTaskListLiveEvent.switchMap {
        liveData {
            val res = try {
                Result.success(repository.getTaskList(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(res)
        }
    }


    /**
     * Setting value must happen on the main thread, since LiveData.setValue requires it.
     */
    fun auditWithdraw(orderNum: String, targetUid: String, status: Int) {
        auditWithdrawLiveEvent.value = ModelParams.AuditWithdraw(orderNum, targetUid, status)
    }

    fun getAllWithdrawOrder(type: Int, page: Int) {
        // The third argument is fixed at 20; for example, getAllWithdrawOrder(1, 3) sends
        // WithdrawType(1, 3, 20).
        getAllWithdrawOrderLiveEvent.value = ModelParams.WithdrawType(type, page, 20)
    }

    fun getNewUserList(page: Int) {
        getNewUserListLiveEvent.value = ModelParams.PageParam(page, 20)
    }

    fun getTaskList(page: Int) {
        getTaskListLiveEvent.value = ModelParams.PageParam(page, 20)
    }


}
