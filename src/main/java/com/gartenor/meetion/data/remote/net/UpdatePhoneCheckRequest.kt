/*
 * Passes the code check params unchanged to remoteRequest.updatePhoneCheck.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.updatePhoneCheckRequest(param : ModelParams.CheckCodeParam) = remoteRequest.updatePhoneCheck(param)
