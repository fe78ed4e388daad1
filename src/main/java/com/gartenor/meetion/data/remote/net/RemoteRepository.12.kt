package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Every method runs the matching Api.apiClient call on Dispatchers.IO and returns its ApiResponse
 * unchanged, so callers may invoke them from the main thread.
 */
class RemoteRepository {
    //===========================支付模块=============================//
    suspend fun createNative(params: ModelParams.CreateNative): ApiResponse<ModelResponse.OrderPayInfo> {
        // withContext suspends the caller until the request finishes; cancelling the caller
        // cancels the request as well.
        return withContext(Dispatchers.IO) {
            // coroutineScope adds nothing beyond withContext here, since the call starts no child
            // coroutines; removing it leaves the behaviour the same.
            coroutineScope {
                Api.apiClient.createNative(params)
            }
        }
    }

    suspend fun queryPayStatus(params: ModelParams.QueryPayStatus): ApiResponse<ModelResponse.QueryPayStatus> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.queryPayStatus(params)
            }
        }
    }

    //===========================账户变动记录模块===========================//
    suspend fun diamondDetails(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.DiamondDetails> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.diamondDetails(params)
            }
        }
    }

    suspend fun cashDetails(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.CashDetail> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.cashDetails(params)
            }
        }
    }

    //===========================提现模块===================================//
    suspend fun selectAli(params: ModelParams.UidParam): ApiResponse<ModelResponse.AliAccount> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.selectAli(params)
            }
        }
    }

    suspend fun insertAli(params: ModelParams.AliAccount): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.insertAli(params)
            }
        }
    }

    suspend fun updateAli(params: ModelParams.AliAccount): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.updateAli(params)
            }
        }
    }

    /**
     * Submits a withdrawal through Alipay; the result body is untyped (Any), so callers should
     * rely only on the response status.
     */
    suspend fun alipayWithdraw(params: ModelParams.AliWithdraw): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.alipayWithdraw(params)
            }
        }
    }

    //===========================真心话大冒险模块=================================//
    suspend fun truthList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.TruthInfo>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.truthList(params)
            }
        }
    }

    suspend fun adventureList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.AdventureList>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.adventureList(params)
            }
        }
    }

    //===========================举报================================//
    suspend fun reportList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ReportList>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                Api.apiClient.reportList(params)
            }
        }
    }
}
