/*
 * Passes the auth parameters straight to remoteRequest.userAuth.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams

/**
 * @Description：认证用户
 */
suspend fun RemoteRepository.userAuthCall(auth: ModelParams.UserAuth): ApiResponse<Any> {
    // The result is returned as is, with payload type Any.
    return remoteRequest.userAuth(auth)
}
