/*
 * Sends the BlindBoxDetails parameters to the repository's delBlindBoxList request and returns the
 * untyped ApiResponse to whoever invokes the task.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 删除指定盲盒列表请求任务
 * @property repository RemoteRepository
 * @property details BlindBoxDetails
 */
internal class DelBlindBoxListTask(private val repository: RemoteRepository, private val details: ModelParams.BlindBoxDetails) {
    /**
     * Calling await right after async adds no concurrency; it only ties the request to the passed
     * scope.
     */
    suspend operator fun invoke(scope: CoroutineScope) : ApiResponse<Any> = scope.async { repository.remoteRequest.delBlindBoxList(details) }.await()
}
