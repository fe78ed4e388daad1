package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取任务列表
 */
internal suspend fun RemoteRepositoryNew.getTaskList(params: ModelParams.PageParam) = coroutineScope {
    // Single async awaited at once; the scope returns only after the request finishes or rethrows
    // its failure.
    async {
        remoteRequest.getTaskList(params)
    }.await()
}
