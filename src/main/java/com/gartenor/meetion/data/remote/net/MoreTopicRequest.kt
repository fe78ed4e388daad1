/*
 * Asks the repository's remote request for more topics using the stored topic params, and returns
 * the resulting hot-topic list response without changing it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope

internal class MoreTopicRequest(
    private val repository: RemoteRepository,
    private val topic: ModelParams.MoreTopic
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.HotTopicList> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.HotTopicList> {
        return repository.remoteRequest.moreTopic(topic)
    }
}
