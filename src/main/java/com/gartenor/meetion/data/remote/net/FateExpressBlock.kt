package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Wraps the fateExpress request; the params are fixed at construction, so every call of this block
 * sends the same page query.
 */
class FateExpressBlock(
    private val repository: RemoteRepository,
    private val params: ModelParams.UidPageParam
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.FateExpressList> =
        scope.async {
            // The request runs as a child of the scope, so an exception rethrows from await and
            // also cancels that scope.
            repository.remoteRequest.fateExpress(params)
        }.await()
}
