package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Every call runs on Dispatchers.IO, so callers may invoke these from the main thread; the class
 * is open so subclasses can override the calls.
 */
open class RemoteRepository {

    /* 获取apk更新信息 外网*/
    suspend fun apkUpdate(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UpgradeInfo> = withContext(Dispatchers.IO) {
        // coroutineScope makes the call a child scope: it returns only after the request and any
        // coroutines it launches finish, and an exception from the request cancels that scope and
        // propagates to the caller.
        coroutineScope {
            // Update info goes through open_api, unlike every other call here, which uses
            // normal_api.
            open_api.apkUpdate(params) // 网络请求
        }
    }

    /* 发布动态 内网*/
    suspend fun addDynamic(params: ModelParams.AddDynamic): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.addDynamic(params)
        }
    }

    /* 检查是否认证 内网*/
    suspend fun userAuth(params: ModelParams.UserAuth): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.userAuth(params)
        }
    }

    /* 修改动态权限 内网*/
    suspend fun dynamicUpdate(params: ModelParams.DynamicUpdate): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.dynamicUpdate(params)
        }
    }

    /* 好友动态 内网*/
    suspend fun dynamicList(params: ModelParams.DynamicList): ApiResponse<ModelResponse.DynamicList> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.dynamicList(params)
        }
    }

    /* 删除动态 内网*/
    suspend fun dynamicDel(params: ModelParams.DynamicDel): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.dynamicDel(params)
        }
    }

    /* 动态热门话题 内网*/
    suspend fun hotTopic(params: ModelParams.HotTopic): ApiResponse<ArrayList<ModelResponse.HotTopicInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.hotTopic(params)
        }
    }

    /* 话题下的帖子 内网*/
    suspend fun moreTopic(params: ModelParams.MoreTopic): ApiResponse<ModelResponse.HotTopicList> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.moreTopic(params)
        }
    }

    /* 点赞好友动态 内网*/
    suspend fun dynamicThumbs(params: ModelParams.DynamicThumbs): ApiResponse<ModelResponse.DynamicThumbs> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.dynamicThumbs(params)
        }
    }

    /* 查找朋友 内网*/
    suspend fun findFriends(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.FindFriends>> = withContext(Dispatchers.IO) {
        coroutineScope {
            normal_api.findFriends(params)
        }
    }
}
