package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Each call shifts its request onto Dispatchers.IO, so callers may invoke these from the main
 * thread; the request* functions are expected to block.
 */
class RemoteRepository {
    suspend fun loginWechat(params: ModelParams.WechatLoginParam): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            // The inner coroutineScope waits for any child coroutines the request starts and
            // cancels them all if one fails, so the method returns only after all of them finish.
            coroutineScope {
                requestLoginWechat(params)
            }
        }

    suspend fun myPersonal(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestMyPersonal(params)
            }
        }

    suspend fun myInit(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfoDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestMyInit(params)
            }
        }

    suspend fun getAdData(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.AdDataInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestAdData(params)
            }
        }

    suspend fun myData(params: ModelParams.TargetIdParam): ApiResponse<ModelResponse.UserInfoHomeData> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestMyData(params)
            }
        }

    suspend fun newUser(params: ModelParams.TimesPageParams): ApiResponse<ModelResponse.NewUser> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestNewUser(params)
            }
        }

    suspend fun oneClickLogin(params: ModelParams.OneClickLogin): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestOneClickLogin(params)
            }
        }

    suspend fun getProvinceCity(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.Province>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestProvinceCity(params)
            }
        }

    suspend fun updateUserInfo(params: String): ApiResponse<ModelResponse.UpdateUserInfo> =
        withContext(Dispatchers.IO) {
            // Unlike the other calls, no inner coroutineScope is used here; the params string is
            // passed through unchanged.
            requestUpdateUserInfo(params)
        }

    suspend fun tagList(params: ModelParams.PageParam): ApiResponse<ModelResponse.TagList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestTagList(params)
            }
        }

    /**
     * The result type is Any, so callers can rely on the response status but not on a typed body.
     */
    suspend fun signIn(params: ModelParams.EmptyParam): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                requestSignIn(params)
            }
        }

}
