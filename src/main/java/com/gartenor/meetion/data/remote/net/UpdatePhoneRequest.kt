/*
 * Passes the phone update params unchanged to remoteRequest.updatePhone.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.updatePhoneRequest(phone : ModelParams.UpdatePhone) = remoteRequest.updatePhone(phone)
