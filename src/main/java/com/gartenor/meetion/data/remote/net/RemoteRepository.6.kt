package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Suspend request functions that run their work on the IO dispatcher inside a coroutine scope.
class RemoteRepository {
    /**
     * Each call moves to the IO dispatcher, so callers may invoke it from the main thread;
     * cancelling the caller's coroutine cancels the request.
     */
    suspend fun addAccost(params: ModelParams.AddAccost): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            // coroutineScope makes any child coroutines launched by the request finish, or fail,
            // before this call returns; a failure in one cancels the rest and is rethrown here.
            coroutineScope {
                NetHelper.addAccostRequest(params)
            }
        }

    /**
     * Overloaded by parameter type: a UidParam and a ChatChargeList both return a ChatChargeList
     * response but go to different NetHelper requests.
     */
    suspend fun chatChargeList(params: ModelParams.UidParam): ApiResponse<ModelResponse.ChatChargeList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatChargeListUidRequest(params)
            }
        }

    suspend fun chatChargeList(params: ModelParams.ChatChargeList): ApiResponse<ModelResponse.ChatChargeList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatChargeListRequest(params)
            }
        }

    suspend fun chatPrice(params: ModelParams.ChatPrice): ApiResponse<ModelResponse.ChatPrice> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatPriceRequest(params)
            }
        }

    /**
     * The three chatChargeSet overloads pick the NetHelper request by the parameter class, so the
     * argument's static type decides which request is sent.
     */
    suspend fun chatChargeSet(params: ModelParams.ChatChargeSet1): ApiResponse<ModelResponse.ChatChargeSet> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatChargeSet1Request(params)
            }
        }

    suspend fun chatChargeSet(params: ModelParams.ChatChargeSet2): ApiResponse<ModelResponse.ChatChargeSet> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatChargeSet2Request(params)
            }
        }

    suspend fun chatChargeSet(params: ModelParams.ChatChargeSet3): ApiResponse<ModelResponse.ChatChargeSet> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatChargeSet3Request(params)
            }
        }

    suspend fun chatOneSelect(params: ModelParams.VisitorParams): ApiResponse<ModelResponse.ChatOneSelect> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatOneSelectRequest(params)
            }
        }

    /**
     * The response body is untyped, so callers can rely only on the ApiResponse wrapper fields.
     */
    suspend fun chatSave(params: ModelParams.ChatSave): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.chatSaveRequest(params)
            }
        }

    suspend fun systemNoticeMess(params: ModelParams.UidParam): ApiResponse<ModelResponse.SystemNoticeMess> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                NetHelper.systemNoticeMessRequest(params)
            }
        }
}
