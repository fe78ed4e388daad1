/*
 * Exposes each remote endpoint as one suspend method that passes its parameter object straight to
 * a service built by ServiceCreatorNew and returns that service's ApiResponse unchanged. No
 * mapping, retry or error handling happens here, so whatever a service call throws reaches the
 * caller. getInstance lazily creates and reuses one shared instance, although the public
 * constructor still allows others.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.api.ServiceCreatorNew
import com.gartenor.meetion.data.remote.service.AppServiceNew

open class RemoteRequestNew {
    /**
     * Created once per instance at construction, and every method below delegates to it.
     */
    private val mService = ServiceCreatorNew.create(AppServiceNew::class.java)

    suspend fun doVideoTask(params: ModelParams.DoVideoTask): ApiResponse<ModelResponse.PointVideoTask> =
        mService.doVideoTask(params)

    suspend fun getWatchAdType(): ApiResponse<String> = mService.getWatchAdType()

    suspend fun getUserPoint(): ApiResponse<Int> = mService.getUserPoint()

    suspend fun getWithdrawInfo(): ApiResponse<ModelResponse.WithdrawInfos> =
        mService.getWithdrawInfo()

    suspend fun saveAlipay(params: ModelParams.SaveAlipay): ApiResponse<ModelResponse.AliPayAccount> =
        mService.saveAlipay(params)

    suspend fun getWithdrawOrder(params: ModelParams.PageParam): ApiResponse<ModelResponse.WithdrawOrder> =
        mService.getWithdrawOrder(params)

    suspend fun getNewUserList(params: ModelParams.PageParam): ApiResponse<ModelResponse.TaskUser> =
        mService.getNewUserList(params)

    suspend fun getTaskList(params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask> =
        mService.getTaskList(params)

    /**
     * Typed as Any, so no body shape is checked here.
     */
    suspend fun withdrawPoint(params: ModelParams.Point): ApiResponse<Any> =
        mService.withdrawPoint(params)

    suspend fun getPointHistory(params: ModelParams.PointHistory): ApiResponse<ModelResponse.PointHistory> =
        mService.getPointHistory(params)

    suspend fun getAllWithdrawOrder(params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder> =
        mService.getAllWithdrawOrder(params)

    suspend fun sendGift(params: ModelParams.SendGift): ApiResponse<ArrayList<ModelResponse.Gift>> =
        mService.sendGift(params)

    suspend fun sendChatUpGift(params: ModelParams.SendGift): ApiResponse<ArrayList<ModelResponse.Gift>> =
        mService.sendChatUpGift(params)

    suspend fun getGiftList(): ApiResponse<ArrayList<ModelResponse.Gift>> =
        mService.getGiftList()

    suspend fun auditWithdraw(params: ModelParams.AuditWithdraw): ApiResponse<Any> =
        mService.auditWithdraw(params)

    suspend fun receiveChatGift(params: ModelParams.TargetUidParam): ApiResponse<Any> =
        mService.receiveChatGift(params)

    companion object {
        // Makes an instance written by one thread visible to the unlocked first read in
        // getInstance on other threads.
        @Volatile
        private var remoteNet: RemoteRequestNew? = null
        fun getInstance(): RemoteRequestNew =
            remoteNet ?: synchronized(RemoteRequestNew::class.java) {
                // This second check stops two threads that both saw null from each building an
                // instance. The first thread to enter assigns it, and later ones reuse it.
                remoteNet ?: RemoteRequestNew().also { remoteNet = it }
            }

    }
}
