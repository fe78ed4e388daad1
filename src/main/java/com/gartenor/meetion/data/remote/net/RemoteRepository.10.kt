package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Suspending calls for red packets, blind boxes and their lists,
// each run on the IO dispatcher inside a coroutine scope.
open class RemoteRepository {

    /**
     * Suspends the caller while the call runs on the IO dispatcher; the caller's context is
     * restored when it returns.
     */
    suspend fun addRedPaper(params: ModelParams.AddRedPaper):
            ApiResponse<ModelResponse.AddRedPacket> =
        withContext(Dispatchers.IO) {
            // coroutineScope makes the call wait for any child coroutines it starts, and a failure
            // in one cancels the rest and is rethrown here.
            coroutineScope {
                addRedPaperCall(params)
            }
        }

    /**
     * The result is typed Any, so callers get no shaped body and can only read the response
     * envelope.
     */
    suspend fun redPaperReceive(params: ModelParams.RedPaperReceive): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                redPaperReceiveCall(params)
            }
        }

    suspend fun redPaperDetails(params: ModelParams.RedPaperDetails):
            ApiResponse<ModelResponse.RedPacketInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                redPaperDetailsCall(params)
            }
        }

    suspend fun makingBlindBox(params: ModelParams.MakingBlindBox): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                makingBlindBoxCall(params)
            }
        }

    suspend fun blindBox(params: ModelParams.UidParam): ApiResponse<ModelResponse.BoxInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                blindBoxCall(params)
            }
        }

    suspend fun blindBoxPum(params: ModelParams.UidParam): ApiResponse<ModelResponse.BlindBoxPum> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                blindBoxPumCall(params)
            }
        }

    suspend fun blindBoxList(params: ModelParams.BlindBoxList): ApiResponse<ModelResponse.BlindBoxList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                blindBoxListCall(params)
            }
        }

    suspend fun blindBoxDetails(params: ModelParams.BlindBoxDetails):
            ApiResponse<ModelResponse.BlindBoxDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                blindBoxDetailsCall(params)
            }
        }

    /**
     * Any? here, unlike Any in the receive and making calls, lets the response body be null.
     */
    suspend fun updateBlindBoxList(params: ModelParams.UpdateBlindBox): ApiResponse<Any?> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                updateBlindBoxListCall(params)
            }
        }

    /**
     * Takes the same BlindBoxDetails params as the details call, so one value can fetch a box and
     * then delete it.
     */
    suspend fun delBlindBoxList(params: ModelParams.BlindBoxDetails): ApiResponse<Any?> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                delBlindBoxListCall(params)
            }
        }

}
