package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Suspend request functions that run their calls on the IO dispatcher,
// and the companion that hands out the shared instance.
class RemoteRepository private constructor(private val remoteRequest: RemoteRequest) {

    /**
     * 待发短信
     */
    suspend fun sentPending(params: ModelParams.SentPending): ApiResponse<ModelResponse.SmsList> =
        withContext(Dispatchers.IO) {
            // coroutineScope returns only after the request and any child coroutines it starts
            // finish, and a failure in any of them is rethrown to the caller.
            coroutineScope { remoteRequest.requestSentPending(params) }
        }

    /**
     * 短信详情
     */
    suspend fun smsDetail(params: ModelParams.SmsDetail): ApiResponse<ModelResponse.SmsDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.requestSmsDetail(params) }
        }

    /**
     * 话术库
     */
    suspend fun scriptLibrary(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.ScriptLibrary> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.requestScriptLibrary(params) }
        }

    /**
     * 情话栏发布情话
     */
    suspend fun lovePush(params: ModelParams.LovePush): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope { remoteRequest.requestLovePush(params) }
    }

    /**
     * 我的发布列表
     */
    suspend fun lovePushList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.requestLovePushList(params) }
        }

    /**
     * 情话点赞
     */
    suspend fun lovePushThumb(params: ModelParams.LovePushThumb): ApiResponse<ModelResponse.LovePushThumb> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.requestLovePushThumb(params) }
        }

    /**
     * 点赞列表
     */
    suspend fun lovePushThumbList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.requestLovePushThumbList(params) }
        }

    /**
     * 缘分快递列表
     */
    suspend fun fateExpress(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.FateExpressList> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.requestFateExpress(params) }
        }

    /**
     * 触发缘分系统
     */
    suspend fun pushLove(params: ModelParams.PushLove): ApiResponse<Any> = withContext(Dispatchers.IO) {
        // The result is returned as ApiResponse<Any>, so no typed body is read from it.
        coroutineScope { remoteRequest.requestPushLove(params) }
    }

    companion object {

        /**
         * The first call fixes the instance, so the RemoteRequest passed on any later call is
         * ignored and the first one is used for the life of the process.
         */
        fun getInstance(remote: RemoteRequest): RemoteRepository {
            // The unlocked check lets calls after creation skip synchronization.
            if (repository == null) {
                synchronized(RemoteRepository::class.java) {
                    // Checked again under the lock because another thread may have created the
                    // instance between the outer check and taking the lock; without this two
                    // instances could be built.
                    if (repository == null) {
                        repository = RemoteRepository(remote)
                    }
                }
            }
            // Not null here, since both branches above leave the field set.
            return repository!!
        }

        /**
         * Filled lazily by getInstance and never reset.
         */
        private var repository: RemoteRepository? = null

    }

}
