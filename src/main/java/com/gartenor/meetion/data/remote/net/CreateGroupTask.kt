/*
 * Holds the group parameters and sends them through the repository's createGroup request each time
 * the task is invoked.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CreateGroupTask(private val repository: RemoteRepository, private val group: ModelParams.CreateGroup) {
    /**
     * The response body is typed Any, so callers can only inspect the ApiResponse itself.
     */
    suspend operator fun invoke(scope: CoroutineScope) : ApiResponse<Any> =
        scope.async { repository.remoteRequest.createGroup(group) }.await()
}
