package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Thin layer over RemoteRequest: each method forwards one params object to the matching request
 * call and returns its ApiResponse unchanged.
 */
class RemoteRepository(private val remoteRequest: RemoteRequest) {

    /**
     * coroutineScope with a single async then await runs the call as a child and suspends until it
     * finishes, so a failure in the request is rethrown to the caller.
     */
    suspend fun getAdData(adStatus: ModelParams.EmptyParam): ApiResponse<ModelResponse.AdDataInfo> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.jsonRoot(adStatus)
        }.await()
    }

   suspend fun forMeet(routerParams: ModelParams.ForMeet): ApiResponse<Any> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.forMeet(routerParams)
        }.await()
    }

    suspend fun followInter(followInter: ModelParams.FollowInter): ApiResponse<ModelResponse.FollowInter> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.followInter(followInter)
        }.await()
    }

    suspend fun followList(followList: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.followList(followList)
        }.await()
    }

    /**
     * The fansList parameter is sent to friendList, not to a fans endpoint.
     */
    suspend fun friendList(fansList: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.friendList(fansList)
        }.await()
    }

}
