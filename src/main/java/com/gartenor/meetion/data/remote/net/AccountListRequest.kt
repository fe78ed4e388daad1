/*
 * Passes the UidPageParam to remoteRequest.accountList and returns its AccountList ApiResponse
 * unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

class AccountListRequest(
    private val repository: RemoteRepository,
    private val params: ModelParams.UidPageParam,
) : suspend () -> ApiResponse<ModelResponse.AccountList> {
    /**
     * Runs in the caller's coroutine, with no scope or child job of its own.
     */
    override suspend fun invoke(): ApiResponse<ModelResponse.AccountList> {
        return repository.remoteRequest.accountList(params)
    }
}
