package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Each method here switches to Dispatchers.IO before calling its request function, so callers can
 * invoke these from the main thread without blocking it.
 */
class RemoteRepository {

    /*-------------------------------------仓库类---------------------------------------*/

    //扔出去仓库方法
    suspend fun throwItOut(params: ModelParams.ThrowItOut) : ApiResponse<Any?> = withContext(Dispatchers.IO) {
        // coroutineScope makes the request run as a child scope: withContext returns only after
        // every coroutine the request launches has finished, and a failure in any of them cancels
        // the rest and is rethrown to the caller.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestThrowItOut(params)
        }
    }
    //获取扔出去初始化数据仓库方法
    suspend fun throwItOutInit(params: ModelParams.UidParam) : ApiResponse<ModelResponse.ThrowItOutInit> = withContext(Dispatchers.IO) {
        // Same pattern as throwItOut: the IO switch and the scope wrap the request, so only the
        // request function differs between these methods.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestThrowItOutInit(params)
        }
    }
    //钻石充值仓库方法
    suspend fun diamondRecharge(params: ModelParams.UidParam) : ApiResponse<ModelResponse.DiamondRecharge> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestDiamondRecharge(params)
        }
    }
    //获取聊天提示信息仓库方法
    suspend fun prompt(params: ModelParams.UidParam) : ApiResponse<ArrayList<ModelResponse.Prompt>> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestPrompt(params)
        }
    }
    //获取聊天扔出去信息仓库方法
    suspend fun userReceive(params: ModelParams.UidParam) : ApiResponse<ModelResponse.ThrowInfo> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestUserReceive(params)
        }
    }
    //初始化剧本信息仓库方法
    suspend fun scriptInit(params: ModelParams.UidPageParam) : ApiResponse<ModelResponse.LoveBook> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestScriptInit(params)
        }
    }
    //搜索剧本信息信息仓库方法
    suspend fun scriptSearch(params: ModelParams.ScriptSearch) : ApiResponse<ModelResponse.ScriptSearch> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestScriptSearch(params)
        }
    }
    //初始化表情包信息仓库方法
    suspend fun emoticonPackInit(params: ModelParams.EmoticonPackInit) : ApiResponse<ModelResponse.EmoticonPack> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestEmoticonPackInit(params)
        }
    }
    //获取表情包详情信息仓库方法
    suspend fun emoticonPackDetail(params: ModelParams.EmoticonPackDetail) : ApiResponse<ModelResponse.EmoticonPackInfo> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestEmoticonPackDetail(params)
        }
    }
    //发送短信验证码仓库方法
    suspend fun sendSms(params: ModelParams.SendSmsInfo) : ApiResponse<Any?> = withContext(Dispatchers.IO) {
        // Any exception from requestSendSms reaches the caller unchanged, because nothing here
        // catches it; callers must handle network errors themselves.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope requestSendSms(params)
        }
    }

   
}
