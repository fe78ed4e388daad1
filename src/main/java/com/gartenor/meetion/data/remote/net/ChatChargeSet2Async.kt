/*
 * Runs chatChargeSet2Request as a child coroutine of the receiving scope and suspends until its
 * result arrives.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.chatChargeSet2Async(repository: RemoteRepository, set: ModelParams.ChatChargeSet2)
:ApiResponse<ModelResponse.ChatChargeSet> = this.async {
    // Any exception from the request is rethrown by await.
    chatChargeSet2Request(repository, set)
}.await()
