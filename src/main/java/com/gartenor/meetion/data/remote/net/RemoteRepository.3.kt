package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Singleton repository for remote requests; each request runs on the IO dispatcher.
open class RemoteRepository private constructor(remote: RemoteRequest) {
    private val remoteRequest: RemoteRequest = remote

    /**
     * Each request moves to the IO dispatcher, so callers may call from the main thread; the
     * caller suspends until the response returns, and any exception from the request is rethrown
     * to the caller.
     */
    suspend fun getCode(params: ModelParams.PhoneParam): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            // coroutineScope waits for every child started inside the request before returning,
            // and cancels the rest if one fails.
            coroutineScope {
                remoteRequest.getCode(params)
            }
        }

    suspend fun userOnLine(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.OfflineUserStatus>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.userOnLine(params)
            }
        }

    suspend fun userMood(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.UserMood>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.userMood(params)
            }
        }

    suspend fun noticeList(params: ModelParams.UidParam): ApiResponse<ModelResponse.NoticeList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.noticeList(params)
            }
        }

    suspend fun balls(params: ModelParams.Balls): ApiResponse<ModelResponse.ThrowInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.balls(params)
            }
        }

    suspend fun updateUserMood(params: ModelParams.UpdateUserMood): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.updateUserMood(params)
            }
        }

    suspend fun updateUserOnLine(params: ModelParams.UpdateUserOnLine): ApiResponse<ModelResponse.UpdateUserOnLine> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.updateUserOnLine(params)
            }
        }

    suspend fun accountList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.AccountList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.accountList(params)
            }
        }

    suspend fun checkCode(params: ModelParams.CheckCodeParam): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.checkCode(params)
            }
        }

    suspend fun newUserSelect(params: ModelParams.NewUserSelect): ApiResponse<ModelResponse.NewUserSelectInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.newUserSelect(params)
            }
        }

    companion object {
        private var repository: RemoteRepository? = null

        /**
         * Only the first call creates the instance; the remote passed on any later call is
         * ignored, so every caller shares the first RemoteRequest.
         */
        fun getInstance(remote: RemoteRequest): RemoteRepository {
            // The unlocked check skips the lock once the instance exists; the second check inside
            // the lock stops two threads that both saw null from each building one.
            if (repository == null) {
                synchronized(RemoteRepository::class.java) {
                    if (repository == null) {
                        repository = RemoteRepository(remote)
                    }
                }
            }
            // By this point the field has been assigned either earlier or just above, so the
            // non-null assertion holds.
            return repository!!
        }
    }

}
