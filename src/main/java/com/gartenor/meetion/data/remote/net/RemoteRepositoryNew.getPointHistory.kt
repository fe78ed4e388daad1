package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取积分记录
 */
internal suspend fun RemoteRepositoryNew.getPointHistory(params: ModelParams.PointHistory) =
    coroutineScope {
        // Awaited immediately, so this is sequential; an exception from the request propagates to
        // the caller after the scope cancels.
        async {
            remoteRequest.getPointHistory(params)
        }.await()
    }
