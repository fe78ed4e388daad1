/*
 * Forwards a UidParam to remoteRequest.diamondRecharge and returns whatever that call returns.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun diamondRechargeRequest(
    repository: RemoteRepository,
    params: ModelParams.UidParam,
) = repository.remoteRequest.diamondRecharge(params)
