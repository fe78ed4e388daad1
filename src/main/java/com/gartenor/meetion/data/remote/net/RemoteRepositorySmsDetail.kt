/*
 * Fetches SMS detail for the given parameters through the remote request layer, typed as
 * ModelResponse.SmsDetail.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starting async and awaiting it immediately runs the request in sequence, and cancelling the
 * receiver scope also cancels the request.
 */
suspend fun CoroutineScope.smsDetail(
    repository: RemoteRepository,
    params: ModelParams.SmsDetail
): ApiResponse<ModelResponse.SmsDetail> =
    async { repository.remoteRequest.smsDetail(params) }.await()
