package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取新用户列表
 */
internal suspend fun RemoteRepositoryNew.getNewUserList(params: ModelParams.PageParam) = coroutineScope {
    // The call runs in a child of coroutineScope and is awaited at once, so nothing runs in
    // parallel; a failure cancels the scope and is rethrown here.
    async {
        remoteRequest.getNewUserList(params)
    }.await()
}
