/*
 * Fetches hot-topic entries by forwarding the topic parameters to the repository's remote request,
 * returning a response that wraps an ArrayList of HotTopicInfo.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Whatever ApiResponse the request returns, including one with an empty list, reaches the caller
 * as is.
 */
suspend fun CoroutineScope.hotTopic(repository: RemoteRepository,topic: ModelParams.HotTopic): ApiResponse<ArrayList<ModelResponse.HotTopicInfo>> = async {
        repository.remoteRequest.hotTopic(topic)
    }.await()
