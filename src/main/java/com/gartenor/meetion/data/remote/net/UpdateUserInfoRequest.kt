/*
 * Wraps a JSON string in an OkHttp request body and hands it to remoteRequest, so the caller
 * supplies the already serialized payload.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RemoteRepository.updateUserInfoRequest(json: String): ApiResponse<ModelResponse.UpdateUserInfo> {
    // The text is encoded as UTF-8 and sent without checking that it is valid JSON.
    val requestBody: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
    return remoteRequest.updateUserInfo(requestBody)
}
