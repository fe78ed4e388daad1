/*
 * Forwards the group deletion parameters unchanged to remoteRequest.delGroup and returns its
 * response as is.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.delGroupRequest(group: ModelParams.DelGroup): ApiResponse<Any>  =
    remoteRequest.delGroup(group)
