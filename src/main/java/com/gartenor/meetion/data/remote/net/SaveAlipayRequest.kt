/*
 * Passes the Alipay account params to remoteRequest.saveAlipay and returns the server's
 * AliPayAccount response without changing it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

suspend fun RemoteRepositoryNew.saveAlipayRequest(
    alipay: ModelParams.SaveAlipay
): ApiResponse<ModelResponse.AliPayAccount> {
    return remoteRequest.saveAlipay(alipay)
}
