/*
 * Sends the EmptyParam to remoteRequest.diamondRecharge, the same method name
 * DiamondRechargeRequest calls with a UidParam.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun diamondRechargeInfoRequest(
    repository: RemoteRepository,
    params: ModelParams.EmptyParam,
) = repository.remoteRequest.diamondRecharge(params)
