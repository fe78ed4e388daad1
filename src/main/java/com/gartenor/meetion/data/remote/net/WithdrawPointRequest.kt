/*
 * Forwards a point withdrawal to remoteRequest.withdrawPoint and returns its untyped response.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepositoryNew.withdrawPointRequest(point: ModelParams.Point) =
    remoteRequest.withdrawPoint(point)
