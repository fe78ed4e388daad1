/*
 * Moves the app's points, gift, withdrawal and task network calls off the caller's thread. Every
 * suspend method switches to Dispatchers.IO, opens a child coroutine scope and returns the
 * ApiResponse from the matching RemoteRequestNew method unchanged. Nothing here caches, maps or
 * handles errors. Callers get the one shared instance through the companion's getInstance, which
 * builds it lazily from the first RemoteRequestNew passed in. The only state is that instance and
 * the request object it holds.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The private constructor forces construction through getInstance, so all callers share one
 * remoteRequest.
 */
class RemoteRepositoryNew private constructor(
    internal val remoteRequest: RemoteRequestNew
) {
    /**
     * Suspends the caller until the request finishes on the IO pool. Any exception thrown by
     * remoteRequest reaches the caller, since nothing here catches it.
     */
    suspend fun doVideoTask(params: ModelParams.DoVideoTask): ApiResponse<ModelResponse.PointVideoTask> {
        return withContext(Dispatchers.IO) {
            // coroutineScope waits for any children launched inside before returning, and cancels
            // them if the caller is cancelled; every method below repeats this wrapper.
            coroutineScope {
                remoteRequest.doVideoTask(params)
            }
        }
    }

    suspend fun getWatchAdType(): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getWatchAdType()
            }
        }
    }

    suspend fun getUserPoint(): ApiResponse<Int> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getUserPoint()
            }
        }
    }

    suspend fun getWithdrawInfo(): ApiResponse<ModelResponse.WithdrawInfos> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getWithdrawInfo()
            }
        }
    }

    suspend fun getGiftList(): ApiResponse<ArrayList<ModelResponse.Gift>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getGiftList()
            }
        }
    }

    suspend fun saveAlipay(params: ModelParams.SaveAlipay): ApiResponse<ModelResponse.AliPayAccount> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.saveAlipay(params)
            }
        }
    }

    suspend fun getWithdrawOrder(params: ModelParams.PageParam): ApiResponse<ModelResponse.WithdrawOrder> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getWithdrawOrder(params)
            }
        }
    }


    /**
     * 获取新用户列表
     */
    suspend fun getNewUserList(params: ModelParams.PageParam): ApiResponse<ModelResponse.TaskUser> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getNewUserList(params)
            }
        }
    }

    /**
     * 获取任务列表
     */
    suspend fun getTaskList(params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getTaskList(params)
            }
        }
    }

    /**
     * The payload is typed Any, so callers get no typed result from this call, nor from
     * auditWithdraw or receiveChatGift.
     */
    suspend fun withdrawPoint(params: ModelParams.Point): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.withdrawPoint(params)
            }
        }
    }

    /**
     * 获取积分记录
     */
    suspend fun getPointHistory(params: ModelParams.PointHistory): ApiResponse<ModelResponse.PointHistory> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getPointHistory(params)
            }
        }
    }

    suspend fun getAllWithdrawOrder(params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getAllWithdrawOrder(params)
            }
        }
    }

    suspend fun sendGift(params: ModelParams.SendGift): ApiResponse<ArrayList<ModelResponse.Gift>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.sendGift(params)
            }
        }
    }

    /**
     * Takes the same SendGift params and returns the same gift list type as sendGift; only the
     * remoteRequest method called differs.
     */
    suspend fun sendChatUpGift(params: ModelParams.SendGift): ApiResponse<ArrayList<ModelResponse.Gift>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.sendChatUpGift(params)
            }
        }
    }

    suspend fun auditWithdraw(params: ModelParams.AuditWithdraw): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.auditWithdraw(params)
            }
        }
    }

    suspend fun receiveChatGift(params: ModelParams.TargetUidParam): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.receiveChatGift(params)
            }
        }
    }

    companion object {
        /**
         * Holds the lazily created instance and stays null until the first getInstance call.
         */
        private var repository: RemoteRepositoryNew? = null

        /**
         * The outer null test skips the lock once the instance exists. The inner test inside
         * synchronized stops two threads that both saw null from building two instances.
         */
        fun getInstance(remote: RemoteRequestNew): RemoteRepositoryNew {
            if (repository == null) {
                synchronized(RemoteRepositoryNew::class.java) {
                    if (repository == null) {
                        // Only the first call's remote is kept: getInstance(a) followed by
                        // getInstance(b) returns a repository using a both times.
                        repository = RemoteRepositoryNew(remote)
                    }
                }
            }
            // Non-null here because this call or an earlier one assigned it inside the block
            // above.
            return repository!!
        }
    }
}
