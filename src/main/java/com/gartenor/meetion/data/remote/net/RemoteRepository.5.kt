package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/*
 * Each call runs its request inside a coroutine scope on the IO dispatcher.
 */
open class RemoteRepository {

    /**
     * The params argument is never passed on for the EmptyParam calls; apiService.selectSignIn
     * takes no arguments, so the parameter only keeps the signature uniform with the calls that do
     * send a body.
     */
    suspend fun selectSignIn(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.SignInfo> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.selectSignIn() } }

    suspend fun diamondRecharge(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.DiamondInfo> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.diamondRecharge() } }

    suspend fun diamondCash(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.WithdrawInfo> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.diamondCash() } }

    suspend fun emotionalList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.EmotionalInfo>> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.emotionalList() } }

    suspend fun charmValueInit(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.CharmValueInit> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.charmValueInit() } }

    suspend fun annualList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.EmotionalInfo>> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.annualList() } }

    /**
     * Only PageParam, SwitchAccost, AccostList and SqlAccSet calls forward their params object to
     * apiService unchanged.
     */
    suspend fun rankingList(params: ModelParams.PageParam): ApiResponse<ModelResponse.RankingInfo> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.rankingList(params) } }

    suspend fun setSwitchAccost(params: ModelParams.SwitchAccost): ApiResponse<ModelResponse.SwitchAccost> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.setSwitchAccost(params) } }

    suspend fun accostList(params: ModelParams.AccostList): ApiResponse<ModelResponse.AccostList> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.accostList(params) } }

    /**
     * The repository name sqlAccSet maps to apiService.setSqlAcc, so a search by the service
     * method name will not find this wrapper.
     */
    suspend fun sqlAccSet(params: ModelParams.SqlAccSet): ApiResponse<ModelResponse.SqlAccSet> =
        withContext(Dispatchers.IO) { coroutineScope { apiService.setSqlAcc(params) } }

}
