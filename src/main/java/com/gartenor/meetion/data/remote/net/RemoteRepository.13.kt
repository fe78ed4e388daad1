package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Suspend request methods that each run their work on the IO dispatcher
// inside a coroutine scope.
open class RemoteRepository(private val apiService: ApiService) {

    /**
     * The ...Request helpers called below are not defined in this class; they must be suspend
     * functions reachable from here, e.g. extensions on this repository or the ApiService.
     */
    suspend fun report(params: ModelParams.ReportParams): ApiResponse<Any>? {
        // Switching to Dispatchers.IO lets callers on the main thread invoke this without blocking
        // it; the result is handed back to the caller's own dispatcher.
        return withContext(Dispatchers.IO) {
            // coroutineScope waits for every child the request launches, and a failure in any
            // child cancels the rest and is rethrown here.
            coroutineScope {
                reportRequest(params)
            }
        }
    }

    /**
     * A null return comes straight from agreementRequest; this wrapper adds no fallback or retry.
     */
    suspend fun agreement(params: ModelParams.Agreement): ApiResponse<ModelResponse.Agreement>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                agreementRequest(params)
            }
        }
    }

    /**
     * The list type is ArrayList rather than List, so callers can mutate the result in place.
     */
    suspend fun oneTouchChatInit(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TodayAccostInfo>>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                oneTouchChatInitRequest(params)
            }
        }
    }

    suspend fun oneTouchChat(params: ModelParams.OneTouchParam): ApiResponse<Any>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                oneTouchChatRequest(params)
            }
        }
    }

    suspend fun newUserSelectList(params: ModelParams.NewUserSelectTime): ApiResponse<ArrayList<ModelResponse.NewUserInfo>>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                newUserSelectListRequest(params)
            }
        }
    }

    suspend fun logoutSelect(params: ModelParams.UidParam): ApiResponse<ModelResponse.LogoutSelect>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                logoutSelectRequest(params)
            }
        }
    }

    suspend fun accostNum(params: ModelParams.UidParam): ApiResponse<ModelResponse.AccostNums>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                accostNumRequest(params)
            }
        }
    }

    suspend fun accost(params: ModelParams.Accost): ApiResponse<Any>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                accostRequest(params)
            }
        }
    }

    suspend fun cancellation(params: ModelParams.UidParam): ApiResponse<Any>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                cancellationRequest(params)
            }
        }
    }

    suspend fun updatePhoneCheck(params: ModelParams.CheckCodeParam): ApiResponse<Any>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                updatePhoneCheckRequest(params)
            }
        }
    }

    suspend fun delGroup(params: ModelParams.DelGroup): ApiResponse<Any>? {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                delGroupRequest(params)
            }
        }
    }
}
