/*
 * Loads more topics by starting MoreTopicRequest inside async on the given scope and awaiting it.
 * The caller therefore suspends until the hot-topic list response is ready or the request throws.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MoreTopicAwait(
    private val repository: RemoteRepository,
    private val topic: ModelParams.MoreTopic
) : suspend CoroutineScope.() -> ApiResponse<ModelResponse.HotTopicList> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.HotTopicList> =
        scope.async {
            MoreTopicRequest(repository, topic)(this)
        }.await()
}
