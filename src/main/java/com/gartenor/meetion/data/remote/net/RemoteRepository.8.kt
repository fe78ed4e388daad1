package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Suspend requests that run their work on the IO dispatcher inside a coroutine scope,
// covering dynamic details, comments, follow and fan lists, VIP init, job choices and visitors.
class RemoteRepository {
    /**
     * withContext(Dispatchers.IO) moves the blocking network call off the caller's thread, so
     * these functions can be called from the main thread; removing it would run the request on
     * whatever dispatcher the caller uses.
     */
    suspend fun vipInit(params: ModelParams.UidParam): ApiResponse<ModelResponse.VipInit> =
        withContext(Dispatchers.IO) {
            // coroutineScope makes the request a child scope: it returns only after any children
            // started inside finish, and a failure there cancels the others and is rethrown to the
            // caller.
            coroutineScope {
                getRetrofitClient().vipInit(params)
            }
        }

    suspend fun followInter(params: ModelParams.FollowInter): ApiResponse<ModelResponse.FollowInter> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                // The public name followInter maps to the client's saveFollow, so a search for one
                // name will not find the other.
                getRetrofitClient().saveFollow(params)
            }
        }

    suspend fun dynamicDetails(params: ModelParams.DynamicDetail): ApiResponse<ModelResponse.DynamicDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().dynamicDetails(params)
            }
        }

    suspend fun firstComments(params: ModelParams.FirstComments): ApiResponse<ModelResponse.CommentsList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().firstComments(params)
            }
        }

    suspend fun secondComments(params: ModelParams.SecondComments): ApiResponse<ModelResponse.CommentsList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().secondComments(params)
            }
        }

    suspend fun dynamicComment(params: ModelParams.AddComments): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().addComment(params)
            }
        }

    /**
     * Even a request with no real inputs passes an EmptyParam object, keeping every call in the
     * same params-in, ApiResponse-out shape.
     */
    suspend fun chooseJob(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ChooseJob>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().chooseJob(params)
            }
        }

    suspend fun myVisitorList(params: ModelParams.Visitor): ApiResponse<ModelResponse.VisitorList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().visitorList(params)
            }
        }

    suspend fun fansList(params: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().fansList(params)
            }
        }

    suspend fun followList(params: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().followList(params)
            }
        }

    /**
     * Fans, follow and friend lists share FansAndFollow params and one response type; only the
     * client method called differs.
     */
    suspend fun friendList(params: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                getRetrofitClient().friendList(params)
            }
        }
}
